/*
 * Shows the user's expired coupons in a pull-to-refresh list that is driven by the presenter.
 * initData sets up the refresh layout and the RecyclerView, then starts a refresh. Both
 * pull-to-refresh and load-more call getCoupons with the "expired_lists" type, passing true for a
 * refresh and false for load-more. The presenter calls back with showCoupons to attach its
 * adapter, with closePull or closeloadMore to stop the indicators, and with showNoMore when there
 * is nothing to show.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.FullyLinearLayoutManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerPassCouponComponent;
import com.zenretix.parkbox.di.module.PassCouponModule;
import com.zenretix.parkbox.mvp.contract.PassCouponContract;
import com.zenretix.parkbox.mvp.model.entity.Coupon;
import com.zenretix.parkbox.mvp.presenter.PassCouponPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.PassCouponAdapter;

import java.util.List;

/**
 * Description:<过期卡券界面><br>
 */
public class PassCouponActivity extends BaseActivity<PassCouponPresenter> implements PassCouponContract.View {

    /**
     * Coupon type key sent with every getCoupons call made from this screen.
     */
    public static final String COUPON_TYPE_OVERDUE="expired_lists";
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.rlv_coupon_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tool_action)
    public TextView toolActivon;

    PassCouponAdapter adapter;
    private List<Coupon> list;
    private List<Coupon> expiredList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component and a module that wraps this
        // view, then injects the presenter into this activity.
        DaggerPassCouponComponent
                .builder()
                .appComponent(appComponent)
                .passCouponModule(new PassCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent, so the layout parameters on the XML root are not applied at
        // this point.
        return LayoutInflater.from(PassCouponActivity.this).inflate(R.layout.activity_pass_coupon, null, false);
    }

    @Override
    protected void initData() {
        // getToolbarTitle returns null, so the title is set directly on the toolbar text view
        // here.
        toolTitle.setText("历史卡券");
        // The header must be attached before startRefresh below, so the first load already shows
        // the progress header.
        ProgressLayout header = new ProgressLayout(this);
        mSwipeRefreshLayout.setHeaderView(header);
        mSwipeRefreshLayout.setFloatRefresh(true);
        mSwipeRefreshLayout.setEnableOverScroll(false);
        initRecycleView(recyclerView);
        // Without a network connection, both callbacks show a toast and do not call the presenter.
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if(DeviceUtils.netIsConnected(PassCouponActivity.this)){
                    // Load-more is enabled again on each refresh because showNoMore(false) turns
                    // it off once the end of the list is reached.
                    mSwipeRefreshLayout.setEnableLoadmore(true);
                    mPresenter.getCoupons(COUPON_TYPE_OVERDUE,1,true);
                }else{
                    ToastUtil.showAnimToast(PassCouponActivity.this, "请检查网络设置");
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if(DeviceUtils.netIsConnected(PassCouponActivity.this)) {
                    // false tells the presenter this is a load-more request rather than a refresh.
                    mPresenter.getCoupons(COUPON_TYPE_OVERDUE,1,false);
                }else{
                    ToastUtil.showAnimToast(PassCouponActivity.this, "请检查网络设置");
                }               }
        });
        // Starts the first load through the onRefresh listener above, so the list fills as soon as
        // the screen opens.
        mSwipeRefreshLayout.startRefresh();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen, and the item is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                killMyself();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    private void configRecycleView(RecyclerView mRecyclerView, RecyclerView.LayoutManager mLayoutManager) {
        mRecyclerView.setLayoutManager(mLayoutManager);
        // false because the list grows and shrinks as coupons are refreshed or loaded.
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());  //设置item动画;
    }
    private void initRecycleView(RecyclerView recyclerView) {
        // Anonymous subclass that always reports that it can scroll vertically.
        FullyLinearLayoutManager myLayoutManager = new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        configRecycleView(recyclerView, myLayoutManager);
    }

    @Override
    public void showCoupons(PassCouponAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void closePull() {
        mSwipeRefreshLayout.finishRefreshing();
    }

    @Override
    public void closeloadMore() {
        mSwipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void showNoMore(boolean message) {
        if (message){
            ToastUtil.showAnimToast(this,"暂无无卡券数据");
        }else {
            mSwipeRefreshLayout.setEnableLoadmore(false);
            ToastUtil.showAnimToast(this,"暂无更多卡券数据");
        }
    }
}
