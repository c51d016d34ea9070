/*
 * Shows orders in a RecyclerView inside a pull-to-refresh layout and sends the user from each
 * order to other screens. Data comes from the presenter: refresh, load-more, onResume and a
 * successful postPlayCard all call getOrderList. The presenter answers through the view methods
 * here: it hands over the adapter in showOrderFragmentAdapter, reports empty or filled results,
 * and ends the indicators with closePull and cloasLoad. The adapter callbacks registered in
 * showOrderFragmentAdapter open the detail, report or booking screens or post a play-card request.
 * Most of these callbacks check the network first and show a toast when offline.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.rentenix.library.utils.DataHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.di.component.DaggerOrderListComponent;
import com.zenretix.parkbox.di.module.OrderListModule;
import com.zenretix.parkbox.mvp.contract.OrderListContract;
import com.zenretix.parkbox.mvp.model.entity.OrderSummary;
import com.zenretix.parkbox.mvp.model.entity.PlayCardBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.OrderListPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.OrderListFragmentAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * 订单列表
 */

public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View {
    @BindView(R.id.tool_title)
    public TextView tool_title;
    @BindView(R.id.start＿sport)
    TextView start＿sport;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.defail_show)
    AutoLinearLayout defail_show;
    /**
     * Created on first use and shared by every adapter callback, and never cleared. Keys put by
     * one click therefore remain for later ones; for example, name and order_id from callPhone are
     * still present when the detail screen is opened afterwards.
     */
    private  Bundle bundle;
    private boolean isPrepared;
    private int i=1;
    /**
     * Taken from the app component in setupActivityComponent and used only to serialize the
     * play-card request body.
     */
    private Gson gson;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // gson is read before injection, and mPresenter is usable only after inject(this) returns.
        this.gson=appComponent.gson();
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {

        return LayoutInflater.from(this).inflate(R.layout.activity_order,null,false);
    }

    @Override
    protected void initData() {
       tool_title.setText("订单");
        ProgressLayout header = new ProgressLayout(this);
        mSwipeRefreshLayout.setHeaderView(header);
        mSwipeRefreshLayout.setFloatRefresh(true);
        mSwipeRefreshLayout.setEnableOverScroll(false);
        // The listener is installed before startRefresh below, so the automatic refresh on opening
        // goes through onRefresh and asks the presenter for data.
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // Refresh and load more call the presenter only when online. Offline, each
                // callback just finishes its indicator.
                if(DeviceUtils.netIsConnected(OrderListActivity.this)) {
                    // Load-more is re-enabled on every online refresh because showEmpty(false)
                    // turns it off once a later page comes back empty.
                    mSwipeRefreshLayout.setEnableLoadmore(true);
                    // The page argument is 1 in every getOrderList call in this class. The flag is
                    // true for refresh, onResume and play-card success, and false for load-more.
                    mPresenter.getOrderList(1,true);
                }else{
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if(DeviceUtils.netIsConnected(OrderListActivity.this)) {
                    mPresenter.getOrderList(1,false);
                }else{
                    refreshLayout.finishLoadmore();
                }  }

        });
        mSwipeRefreshLayout.startRefresh();
        // Only the layout manager is installed here. The adapter arrives later through
        // showOrderFragmentAdapter.
        initRecycleView(recyclerview);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String error) {
        ToastUtil.showAnimToast(this,error);
    }

    @Override
    public void showLoading() {
        loading();
    }

    @Override
    public void hideLoading() {
        destroyDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showAnimToast(this,message);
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
     * Called back by the presenter to end the pull indicator started by startRefresh or by the
     * user's pull in onRefresh.
     */
    @Override
    public void closePull() {
        mSwipeRefreshLayout.finishRefreshing();
    }

    /**
     * Ends the load-more indicator that onLoadMore left running; it plays the same role as
     * closePull for the other direction.
     */
    @Override
    public void cloasLoad() {
        mSwipeRefreshLayout.finishLoadmore();
    }

    /**
     * Runs each time the presenter supplies an adapter, sets it on the list and registers all five
     * callbacks on that adapter instance. Every callback launches a screen or a request from this
     * activity.
     */
    @Override
    public void showOrderFragmentAdapter(OrderListFragmentAdapter orderFragmentAdapter) {
        recyclerview.setAdapter(orderFragmentAdapter);
        orderFragmentAdapter.setViewClickListener(new OrderListFragmentAdapter.OnItemClickListener() {
            @Override
            public void onViewClcik(View view, int postion, OrderSummary.OrderListBean orderListBean) {
                // Stores isComplete as "1" before opening the detail screen. The
                // OnItemNOClickListener path below skips this, so the stored value stays whatever
                // was written earlier.
                DataHelper.SetStringSF("isComplete", "1");

                if(bundle==null){
                    bundle=new Bundle();

                }
                bundle.putSerializable("list",orderListBean);
                if(DeviceUtils.netIsConnected(OrderListActivity.this)) {
                    ActivityHelper.init(OrderListActivity.this).startActivity(OrderDetailIndexActivity.class, bundle);
                }else{
                    ToastUtil.showAnimSuccessToast(OrderListActivity.this, "网络连接断开");
                }

            }
        });
        orderFragmentAdapter.setAppointmentListener(new OrderListFragmentAdapter.OnAppiontmentListener() {
            @Override
            public void onAppiont(View view, int postion, String boxid) {
                // When ConstantsV2.dealCredit() returns false, the user goes to
                // ParkboxTitleActivity without a network check. Only the path to the booking
                // screen checks connectivity.
                if (ConstantsV2.dealCredit()) {
                    Intent intent = new Intent(OrderListActivity.this, TimeOrderActivity.class);
                    intent.putExtra("boxID", boxid);
                    if(DeviceUtils.netIsConnected(OrderListActivity.this)) {
                        startActivity(intent);
                    }else{
                        ToastUtil.showAnimSuccessToast(OrderListActivity.this, "网络连接断开");
                    }

                } else {
                    ActivityHelper.initTop(OrderListActivity.this).startActivity(ParkboxTitleActivity.class);
                }
            }
        });
        orderFragmentAdapter.setCallPhone(new OrderListFragmentAdapter.CallPhoneListener() {
            @Override
            public void callPhone(View view, int postion, OrderSummary.OrderListBean orderListBean) {
                // Stores isIndexReport in preferences and puts the order's name and oid into the
                // shared bundle before MeReportActivity is opened.
                PrefUtils.setString(OrderListActivity.this,"isIndexReport","1");
                if(bundle==null){
                    bundle=new Bundle();
                }
                bundle.putString("name",orderListBean.getName());
                bundle.putString("order_id",orderListBean.getOid());
                if(DeviceUtils.netIsConnected(OrderListActivity.this)) {
                    ActivityHelper.init(OrderListActivity.this).startActivity(MeReportActivity.class, bundle);
                }else{
                    ToastUtil.showAnimSuccessToast(OrderListActivity.this, "网络连接断开");
                }

            }
        });
        // A second setViewClickListener overload, chosen by the listener type. It opens the same
        // detail screen with the order under the key list.
        orderFragmentAdapter.setViewClickListener(new OrderListFragmentAdapter.OnItemNOClickListener() {
            @Override
            public void onViewNOClcik(View view, int postion, OrderSummary.OrderListBean orderListBean) {
                if(bundle==null){
                    bundle=new Bundle();

                }
                bundle.putSerializable("list",orderListBean);
                if(DeviceUtils.netIsConnected(OrderListActivity.this)) {
                    ActivityHelper.init(OrderListActivity.this).startActivity(OrderDetailIndexActivity.class, bundle);
                }else{
                    ToastUtil.showAnimSuccessToast(OrderListActivity.this, "网络连接断开");
                }

            }
        });
        orderFragmentAdapter.setPlayCardListener(new OrderListFragmentAdapter.PlayCardListener() {
            @Override
            public void playCard(View view, int postion, String oid) {
                if(DeviceUtils.netIsConnected(OrderListActivity.this)) {
                    PlayCardBean playCardBean=new PlayCardBean();
                    playCardBean.setOid(oid);
                    // Serializes a PlayCardBean that holds only the order id with the injected
                    // Gson. The outcome arrives later in showPlayCard.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(playCardBean));
                    mPresenter.postPlayCard(body);
                }else{
                    ToastUtil.showAnimSuccessToast(OrderListActivity.this, "网络连接断开");
                }
            }
        });
    }

    /**
     * true means the list is empty, so the placeholder panel is shown. false means a later page
     * was empty, so load-more is switched off until the next online refresh turns it back on.
     */
    @Override
    public void showEmpty(boolean message) {
        if(message){
            defail_show.setVisibility(View.VISIBLE);
            ToastUtil.showAnimToast(this,"暂无订单数据");

        }else{
            mSwipeRefreshLayout.setEnableLoadmore(false);
            ToastUtil.showAnimToast(this,"暂无更多订单数据");
        }
    }

    @Override
    public void showList(List<OrderSummary.OrderListBean> orderList) {
        if(defail_show!=null) {
            defail_show.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPlayCard(ResponseResult responseResult) {
        // Only code "000" counts as success; any other code leaves the screen unchanged. On
        // success, listeners of ASSESS_LOADING_APPOINTMENTFR are notified, a toast is shown and
        // the first page is requested again.
        if(responseResult.getCode().equals("000")){
            NotificationCenter.defaultCenter().postNotification(ConstantsV2.ASSESS_LOADING_APPOINTMENTFR, null);
            ToastUtil.showAnimToast(this, "打卡成功");
            mPresenter.getOrderList(1,true);
            hideLoading();
        }
    }

    /**
     * Requests CALL_PHONE through RxPermissions and dials only when it is granted. A denial with
     * shouldShowRequestPermissionRationale false gets the settings toast, while any other denial
     * does nothing. An exception thrown while setting up the request is printed and swallowed.
     */
    public void initCallPhone(){
        try {
            RxPermissions rxPermissions= new RxPermissions(this);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                    .subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            if (permission.granted) {
                                try {
                                    intentToCall("4000000000");
                                } catch (Exception e) {
                                    Log.e(TAG, "Error while trying to display the camera preview", e);
                                }
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.showAnimToast(OrderListActivity.this, "请去设置打开拨打电话权限", 3000L);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 17 is handled. An empty grantResults array counts as a denial and
        // shows the same toast as a refusal.
        if (requestCode == 17){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intentToCall("4000000000");
            }  else {
                ToastUtil.showAnimToast(this, "请去设置打开拨打电话权限", 3000L);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Home finishes the activity, but the item is still passed to the superclass, and that
            // result is returned.
            case android.R.id.home:
                finish();
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }
    private boolean hasPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }
    //确认拨打电话功能
    private void intentToCall(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        // ACTION_CALL needs CALL_PHONE. Without it the method returns quietly instead of letting
        // startActivity throw a SecurityException.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }
    //配置recycle
    private void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager manager ) {
        recyclerView.setLayoutManager(manager);
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip a full
        // layout pass on item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    //默认配置
    private void initRecycleView(RecyclerView recyclerView) {
        // canScrollVertically is overridden to return true, whatever FullyLinearLayoutManager
        // itself would return.
        FullyLinearLayoutManager myLayoutManager = new FullyLinearLayoutManager(this){
            @Override public boolean canScrollVertically() {
                return true;
            }
        };
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        configRecycleView(recyclerView, myLayoutManager);
    }
    /**
     * Only start＿sport is handled here; a click on it opens CouponsFavourableActivity.
     */
    @OnClick({R.id.start＿sport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start＿sport:
                ActivityHelper.init(this).startActivity(CouponsFavourableActivity.class);

              break;

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Requests the first page with the refresh flag each time the activity resumes, including
        // the first resume after initData has started its refresh.
        mPresenter.getOrderList(1,true);


    }
}
