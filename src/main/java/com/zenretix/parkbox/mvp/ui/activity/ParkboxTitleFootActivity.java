/*
 * Shows a paged list of FootHistoryBean entries. initData sets up the pull-to-refresh layout,
 * issues the first getList request and builds the adapter; the presenter answers through showList.
 * lastPage and hasmore are shared by showList, the refresh listener and the adapter's load-more
 * hooks: refresh resets lastPage to 1, each non-empty result advances it, and hasmore tells the
 * adapter whether to ask for another page.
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
import com.zenretix.parkbox.di.component.DaggerParkboxTitleFootComponent;
import com.zenretix.parkbox.di.module.ParkboxTitleFootModule;
import com.zenretix.parkbox.mvp.contract.ParkboxTitleFootContract;
import com.zenretix.parkbox.mvp.model.entity.FootHistoryBean;
import com.zenretix.parkbox.mvp.presenter.ParkboxTitleFootPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.FootHistoryAdapter;

import java.util.List;

public class ParkboxTitleFootActivity extends BaseActivity<ParkboxTitleFootPresenter>
    implements ParkboxTitleFootContract.View {

  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.load_foot_empty)
  RelativeLayout load_foot_empty;
  @BindView(R.id.recyclerview)
  SimpleRecyclerView recyclerview;
  @BindView(R.id.swipe_layout)
  TwinklingRefreshLayout mSwipeRefreshLayout;
  FootHistoryAdapter schedulePublicAdapter;
  LinearLayoutManager linearLayoutManager;
  List<FootHistoryBean.DataBean> data;
  /**
   * Next page to request; starts at 1 and advances only after a non-empty result.
   */
  int lastPage = 1;
  /**
   * Whether the last page was full; read by the adapter's hasMoreElements.
   */
  boolean hasmore = false;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerParkboxTitleFootComponent.builder()
        .appComponent(appComponent)
        .parkboxTitleFootModule(new ParkboxTitleFootModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected View initView() {
    return LayoutInflater.from(this).inflate(R.layout.activity_foot_history, null, false);
  }

  @Override
  protected void initData() {

    ProgressLayout header = new ProgressLayout(this);
    mSwipeRefreshLayout.setHeaderView(header);
    mSwipeRefreshLayout.setFloatRefresh(true);
    mSwipeRefreshLayout.setEnableOverScroll(false);

    // Load-more on the refresh layout is off because paging is driven by the adapter's onLoadMore.
    mSwipeRefreshLayout.setEnableLoadmore(false);
    mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        //刷新后从第一页重新获取
        lastPage = 1;
        mPresenter.getList(lastPage);
      }
    });

    // showList needs schedulePublicAdapter, which setupRecyclerView creates a few lines later; a
    // result delivered before that would throw inside showList's try block and be dropped.
    mPresenter.getList(lastPage);
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        disabledView(back);
        finish();
      }
    });
    setupRecyclerView();
    title.setText("信用足迹");
  }

  @Override
  public void showLoading() {
    loading();
  }

  @Override
  public void hideLoading() {
    // Also stops the pull-to-refresh spinner along with the loading dialog.
    mSwipeRefreshLayout.finishRefreshing();
    destroyDialog();
  }

  @Override
  public String getToolbarTitle() {
    return null;
  }

  @Override
  public void showError(String s) {

  }

  @Override
  public void showMessage(@NonNull String s) {

  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * Page 1 replaces data and later pages append to it. For example, with ONCE_RET_NUM of 10, a
   * first page of 10 rows sets lastPage to 2 and hasmore true; a second page of 4 rows is
   * appended, sets lastPage to 3 and hasmore false.
   */
  @Override
  public void showList(FootHistoryBean responseResult) {
    try {
      // Runs first so the adapter's loading state is reset even for an empty or null result.
      schedulePublicAdapter.setLoadingFalse();
      if (responseResult != null && responseResult.getData().size() != 0) {
        if (lastPage == 1) {
          data = responseResult.getData();
        } else {
          data.addAll(responseResult.getData());
        }
        lastPage++;
        schedulePublicAdapter.setData(data);
        if (responseResult.getData().size() < ConstantsV2.ONCE_RET_NUM) {
          hasmore = false;
        } else {
          hasmore = true;
        }
      } else {
        // An empty first page, including one after a refresh, swaps the list for the empty view;
        // an empty later page only stops further loading.
        if (lastPage == 1) {
          load_foot_empty.setVisibility(View.VISIBLE);
          mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        hasmore = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The adapter's load-more asks for lastPage, which showList has already advanced, and stops once
   * hasMoreElements returns false.
   */
  void setupRecyclerView() {
    recyclerview.setLoadingView(findViewById(R.id.loading_view));
    // Same view that showList makes visible when the first page is empty.
    recyclerview.setEmptyView(findViewById(R.id.load_foot_empty));
    schedulePublicAdapter = new FootHistoryAdapter(ParkboxTitleFootActivity.this) {
      @Override
      protected void onLoadMore(Void voids) {
        mPresenter.getList(lastPage);
      }

      @Override
      protected boolean hasMoreElements(Void voids) {
        return hasmore;
      }
    };

    schedulePublicAdapter.setThreshold(2);
    schedulePublicAdapter.setThreshold(2);
    schedulePublicAdapter.setUseMaterialProgress(true,
        new int[]{getResources().getColor(R.color.black), getResources().getColor(R.color.black)});

    linearLayoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(linearLayoutManager);
    recyclerview.setAdapter(schedulePublicAdapter);

  }
}
