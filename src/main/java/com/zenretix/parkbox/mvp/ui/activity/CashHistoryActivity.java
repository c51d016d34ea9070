/*
 * Shows a paged list of cash history records with pull-to-refresh and scroll-to-load-more.
 * initData sets up the refresh header, the back button and the adapter, then asks the presenter
 * for page 1. The presenter answers through showList, which either replaces or extends the shared
 * data list and advances lastPage. Pull-to-refresh and the adapter's load-more hook both go
 * through mPresenter.getList, so lastPage and hasmore decide which page is requested next and
 * whether more loading is offered.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.di.component.DaggerCashHistoryComponent;
import com.zenretix.parkbox.di.module.CashHistoryModule;
import com.zenretix.parkbox.mvp.contract.CashHistoryContract;
import com.zenretix.parkbox.mvp.model.entity.CashHistoryBean;
import com.zenretix.parkbox.mvp.presenter.CashHistoryPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.CashHistoryAdapter;

import java.util.List;

/**
 * 明细查询
 */
public class CashHistoryActivity extends BaseActivity<CashHistoryPresenter> implements CashHistoryContract.View {

    @BindView(R.id.load_foot_empty)
    RelativeLayout load_foot_empty;
    @BindView(R.id.recyclerview)
    SimpleRecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page number that the next getList call asks for; reset to 1 on refresh and raised by
     * showList after each non-empty page.
     */
    int lastPage = 1;//下一页是几
    /**
     * Read by the adapter's hasMoreElements; set true only when the last page came back full.
     */
    boolean hasmore = false;//是否有更多
    CashHistoryAdapter schedulePublicAdapter;
    /**
     * Holds every loaded row; on page 1 it becomes the response's own list, and later pages are
     * added to that same list.
     */
    List<CashHistoryBean.DataBean> data;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed into the module as the view and
        // injects mPresenter, which every later getList call depends on.
        DaggerCashHistoryComponent
                .builder()
                .appComponent(appComponent)
                .cashHistoryModule(new CashHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_cash_history, null, false);
    }

    @Override
    protected void initData() {
        ProgressLayout mHeader = new ProgressLayout(this);
        mSwipeRefreshLayout.setHeaderView(mHeader);
        mSwipeRefreshLayout.setFloatRefresh(true);
        mSwipeRefreshLayout.setEnableOverScroll(false);
        // Loading more is left to the adapter's own hook, so the refresh layout only handles
        // pull-down refresh.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes showList replace the list rather than append to it.
                lastPage = 1;
                mPresenter.getList(lastPage);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disabledView(back);
                finish();
            }
        });
        setupRecyclerView();
        lastPage = 1;
        mPresenter.getList(1);
        title.setText("明细查询");
    }

    @Override
    public void showLoading() {
        loading();
    }

    @Override
    public void hideLoading() {
        // Ends the pull-down animation as well as the base dialog, so a finished request clears
        // whichever indicator was showing.
        mSwipeRefreshLayout.finishRefreshing();
        destroyDialog();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    void setupRecyclerView() {
        recyclerview.setLoadingView(findViewById(R.id.loading_view));
        schedulePublicAdapter = new CashHistoryAdapter(this) {
            @Override
            protected void onLoadMore(Void parameter) {
                // Requests the page after the last one shown, for example page 2 once page 1 has
                // loaded.
                mPresenter.getList(lastPage);
            }


            @Override
            protected boolean hasMoreElements(Void parameter) {
                return hasmore;
            }
        };
        schedulePublicAdapter.setThreshold(2);
        schedulePublicAdapter.setUseMaterialProgress(true, new int[]{getResources().getColor(R.color.black), getResources().getColor(R.color.black)});
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(schedulePublicAdapter);
    }

    @Override
    public void showList(CashHistoryBean responseResult) {
        try {
            // Clears the adapter's loading state first, whatever the response holds.
            schedulePublicAdapter.setLoadingFalse();
            // A null or empty response means there are no more rows; the list is hidden and the
            // empty footer shown only when this was page 1, otherwise the rows already loaded
            // stay.
            if (responseResult == null || responseResult.getData().size() == 0) { //已到底
                if (lastPage == 1) {
                    load_foot_empty.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                }
                hasmore = false;
                return;
            } else {
                if (lastPage == 1) {
                    data = responseResult.getData();
                } else {
                    data.addAll(responseResult.getData());
                }
                // Example: a full page 1 leaves lastPage at 2 and hasmore true, so reaching the
                // end requests page 2; if page 2 returns fewer than ONCE_RET_NUM rows, they are
                // appended, lastPage becomes 3 and hasmore turns false.
                lastPage++;
                schedulePublicAdapter.setData(data);
                if (responseResult.getData().size() < ConstantsV2.ONCE_RET_NUM) {
                    hasmore = false;
                } else {
                    hasmore = true;
                }
            }
        } catch (Exception e) {
            // Any exception while updating the views is printed and swallowed, and the method
            // returns without rethrowing.
            e.printStackTrace();
        }


    }
}
