/*
 * Shows the user's coupon list in a pull-to-refresh list, asking the injected presenter for data
 * and getting the adapter and state changes back through the CouponContract.View methods. initData
 * sets up the refresh and load-more callbacks and reads an optional "bundle" extra (endtime,
 * totalNumber, type, boxid, mefragment). It then starts a refresh, which triggers the first fetch.
 * When the bundle's type is 5 the screen acts as a picker: tapping a coupon or the head row puts
 * coupon_price and related extras into a result intent and finishes. Statistics events are posted
 * only when the bundle supplies a boxid.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.FullyLinearLayoutManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerCouponComponent;
import com.zenretix.parkbox.di.module.CouponModule;
import com.zenretix.parkbox.mvp.contract.CouponContract;
import com.zenretix.parkbox.mvp.model.entity.Coupon;
import com.zenretix.parkbox.mvp.model.entity.CouponOrderReq;
import com.zenretix.parkbox.mvp.presenter.CouponPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.CouponsAdapter;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 主要功能：我的优惠券
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    /**
     * List-type keys for the presenter; only COUPON_TYPE_VALID is passed to getCoupons in this
     * class.
     */
    public static final String COUPON_TYPE_OVERDUE = "expired_lists";
    public static final String COUPON_TYPE_VALID = "lists";

    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rlv_coupon_list)
    RecyclerView recyclerView;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_action)
    public TextView toolActivon;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    /**
     * boxid stays null until showCoupons reads it from the bundle; it gates every statistics post.
     */
    String boxid = null;
    /**
     * -1 means the bundle did not supply the value; onRefresh tests totalNumber and onLoadMore
     * tests endtime to choose between the plain list and the filtered request.
     */
    int endtime = -1;
    int totalNumber = -1;
    private int type;

    @BindView(R.id.defail_show)
    AutoLinearLayout defail_show;
    @BindView(R.id.tv_passcoupon)
    public TextView tv_passcoupon;
    /**
     * Built only when a bundle is present, so it is null exactly when endtime and totalNumber both
     * stay -1.
     */
    CouponOrderReq req;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view; inject fills mPresenter, which
        // the refresh callbacks call.
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .couponModule(new CouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_coupon, null, false);
    }

    @Override
    protected void initData() {
        toolTitle.setText("我的卡券");
        toolActivon.setText("兑换卡券");
        toolActivon.setTextColor(getResources().getColor(R.color.parkbox_zero_font));
        // A progress header that floats over the list while refreshing, with over-scroll turned
        // off.
        ProgressLayout header = new ProgressLayout(this);
        mSwipeRefreshLayout.setHeaderView(header);
        mSwipeRefreshLayout.setFloatRefresh(true);
        mSwipeRefreshLayout.setEnableOverScroll(false);
        initRecycleView(recyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (DeviceUtils.netIsConnected(CouponActivity.this)) {
                    // Load-more is turned back on here because showNoMore(false) turns it off once
                    // the end of the list is reached.
                    mSwipeRefreshLayout.setEnableLoadmore(true);
                    // With no totalNumber from the bundle the full valid list is requested;
                    // otherwise the request filtered by req is sent. The boolean is true here and
                    // false in onLoadMore, which is how the presenter tells a refresh from a
                    // load-more.
                    if(totalNumber == -1){
                        mPresenter.getCoupons(CouponActivity.COUPON_TYPE_VALID, 1, true);
                    }else{
                        mPresenter.getCouponsSingle(req, 1, true);
                    }
                } else {
                    // Offline, only a toast is shown and no request is made.
                    ToastUtil.showAnimToast(CouponActivity.this, "请检查网络设置");
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (DeviceUtils.netIsConnected(CouponActivity.this)) {
                    // Page argument 1 is passed here as well, so load-more differs from refresh
                    // only by the false flag.
                    if(endtime == -1){
                        mPresenter.getCoupons(CouponActivity.COUPON_TYPE_VALID, 1, false);
                    }else{
                        mPresenter.getCouponsSingle(req, 1, false);
                    }
                } else {
                    ToastUtil.showAnimToast(CouponActivity.this, "请检查网络设置");
                }
            }
        });
        // Read before startRefresh so that the first onRefresh already sees endtime, totalNumber
        // and req.
        Bundle b = getIntent().getBundleExtra("bundle");

        if(b != null){
            endtime = b.getInt("endtime", -1);
            totalNumber = b.getInt("totalNumber", -1);
            req = new CouponOrderReq();
            // Both values are sent as strings; for example totalNumber 50 and endtime 3 become
            // "50" and "3".
            req.setTotalNumber(totalNumber + "");
            req.setValidTime(endtime + "");
        }
        // Shows the header and fires onRefresh, which loads the first page.
        mSwipeRefreshLayout.startRefresh();
    }

    @Override
    public String getToolbarTitle() {
        // Null because the toolbar text is set directly on toolTitle in initData.
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(this, message);

    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation; closePull does the same.
        mSwipeRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tool_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_action:
                // The exchange screen opens only when a network connection is present.
                if (DeviceUtils.netIsConnected(CouponActivity.this)) {
                    ActivityHelper.init(CouponActivity.this).startActivity(ExchangeActivity.class);
                } else {
                    ToastUtil.showAnimSuccessToast(CouponActivity.this, "网络连接断开");
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the screen, and the item is still passed on to the superclass.
                killMyself();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page statistics need the onResume and onPause calls paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size is off, so the RecyclerView re-measures as items are added or removed.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initRecycleView(RecyclerView recyclerView) {
        // The override makes the manager always report vertical scrolling as allowed, whatever the
        // base manager would return.
        FullyLinearLayoutManager myLayoutManager = new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        myLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        configRecycleView(recyclerView, myLayoutManager);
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
    public void hideDefaultPage() {
        defail_show.setVisibility(View.GONE);
    }

    @Override
    public void showNoMore(boolean flag) {
        // true means the list is empty, so the placeholder page is shown; false means no further
        // pages, so load-more stays off until the next refresh turns it on again.
        if (flag) {
            defail_show.setVisibility(View.VISIBLE);
            ToastUtil.showAnimToast(this, "暂无卡券信息");
        } else {
            mSwipeRefreshLayout.setEnableLoadmore(false);
            ToastUtil.showAnimToast(this, "暂无更多卡券");
        }
    }

    @Override
    public void showBottom(boolean haspcoupon) {
        if(haspcoupon){
            // The pass-coupon entry is shown and opens PassCouponActivity; otherwise it is hidden.
            tv_passcoupon.setVisibility(View.VISIBLE);
            tv_passcoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityHelper.init(CouponActivity.this).startActivity(
                            PassCouponActivity.class);
                }
            });
        }else{
            tv_passcoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCoupons(CouponsAdapter adapter) {
        // The head row is hidden unless the bundle has type 5; in that case setShowHead is not
        // called and the adapter keeps its default.
        Bundle b = getIntent().getBundleExtra("bundle");
        if(b == null){
            adapter.setShowHead(false);
        }else if(b.getInt("type") == 5){
        }else{
            adapter.setShowHead(false);
        }
        if(b != null){
            // boxid is re-read on every showCoupons call, and each call with a boxid posts one
            // page-load event with the boxid appended to the constant.
            boxid = b.getString("boxid", null);
        }
        if(boxid != null){
            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.selectcoupon_page_load + boxid);
        }
        recyclerView.setAdapter(adapter);
        // Listeners are attached on each call because each call can bring a new adapter.
        adapter.setOnFootListener(new CouponsAdapter.OnFootListener() {
            @Override
            public void onClickFoot(View view, int postion) {
                if (DeviceUtils.netIsConnected(CouponActivity.this)) {
                    ActivityHelper.init(CouponActivity.this).startActivity(PassCouponActivity.class);
                } else {
                    ToastUtil.showAnimSuccessToast(CouponActivity.this, "网络连接断开");
                }
            }
        });
        adapter.setOnHeadListener(new CouponsAdapter.OnHeadListener() {
            @Override
            public void onClickHead(View view, int postion) {
                // Only picker mode (type 5) reacts. It returns an empty coupon_price as the result
                // and finishes. The statistics call still runs after finish(), since finish() does
                // not end this method.
                if(getIntent().getBundleExtra("bundle") != null){
                    type = getIntent().getBundleExtra("bundle").getInt("type");
                    if (type == 5) {
                        Intent i = new Intent();
                        i.putExtra("coupon_price", "");
                        setResult(RESULT_OK, i);
                        finish();
                        // 点击不使用卡券按钮
                        if(boxid != null){
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(CouponActivity.this,
                                    StatisticeConstants.selectcoupon_nocouponbotton_click + boxid);
                        }
                    }
                }
            }
        });
        // 点击卡券内容
        adapter.setOnContentListener(new CouponsAdapter.OnContentListener() {
            @Override
            public void onClickContent(View view, int position, Coupon entity) {
                // Without a bundle, content taps do nothing. With a boxid, the event carries the
                // coupon id, as in selectcoupon_couponlist_click + boxid + "^coupontype=" + ccid.
                if(getIntent().getBundleExtra("bundle") != null){
                    type = getIntent().getBundleExtra("bundle").getInt("type");

                    //选择卡券点击某一个卡券的埋点
                    if(boxid != null){
                        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(CouponActivity.this,
                                StatisticeConstants.selectcoupon_couponlist_click + boxid + "^coupontype=" + entity.getCcid());
                    }

                    if (type == 5) {
                        Intent i = new Intent();
                        // Discount type "2" returns the coupon's own denomination, id and name.
                        // Any other type returns the fixed price "29" and the id, with no name.
                        if(entity.getDiscount_type().equals("2")){
                            // 传递 价格数据
                            i.putExtra("coupon_price", entity.getDenomination());
                            i.putExtra("coupon_id", entity.getCcid());
                            i.putExtra("coupon_name", entity.getName());
                            setResult(RESULT_OK, i);
                            finish();
                        }else{
                            i.putExtra("coupon_price", "29");
                            i.putExtra("coupon_id", entity.getCcid());
                            setResult(RESULT_OK, i);
                            finish();
                        }
                    }
                }
            }
        });
        // 条目点击事件 ViewClickListener
        adapter.setViewClickListener(new CouponsAdapter.OnItemClickListener() {
            @Override
            public void onViewClcik(View view, int postion, Coupon entity) {
                // Item taps need a connection; offline, only a toast is shown.
                if (DeviceUtils.netIsConnected(CouponActivity.this)) {
                    // A non-empty mefragment takes priority: "1" opens the coupon detail page with
                    // the Couponccid extra, and any other value does nothing. Only when mefragment
                    // is empty does the tap fall through to the type-5 picker logic below, which
                    // matches the content-tap handler.
                    if (getIntent().getBundleExtra("bundle") != null && !TextUtils.isEmpty(getIntent().getBundleExtra("bundle").getString("mefragment"))) {
                        String s = getIntent().getBundleExtra("bundle").getString("mefragment");
                        if ("1".equals(s)) {
                            // 跳转优惠卡券详情页面
                            Bundle bundle = new Bundle();
                            bundle.putString("Couponccid", entity.getCcid());
                            ActivityHelper.init(CouponActivity.this).startActivity(CouponsFavourableActivity.class, bundle);
                        }
                    } else if (getIntent().getBundleExtra("bundle") != null) {
                        type = getIntent().getBundleExtra("bundle").getInt("type");
                        if (type == 5) {
                            Intent i = new Intent();
                            if(entity.getDiscount_type().equals("2")){
                                // 传递 价格数据
                                i.putExtra("coupon_price", entity.getDenomination());
                                i.putExtra("coupon_id", entity.getCcid());
                                i.putExtra("coupon_name", entity.getName());
                                setResult(RESULT_OK, i);
                                finish();
                            }else{
                                i.putExtra("coupon_price", "29");
                                i.putExtra("coupon_id", entity.getCcid());
                                setResult(RESULT_OK, i);
                                finish();
                            }
                        }
                    }
                } else {
                    ToastUtil.showAnimSuccessToast(CouponActivity.this, "网络连接断开");
                }
            }
        });
    }

}
