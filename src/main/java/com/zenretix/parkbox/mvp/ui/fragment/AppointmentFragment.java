/*
 * Drives a swipe-refresh list of boxes with load-more paging, fed by an injected presenter that
 * reports back through the View methods below. A single location fix sets the lat and lng strings
 * sent with list requests. The header callback wires the scan button and the latest-message strip
 * from the last singleMessage result. Pull-to-refresh, the notification observer, first visibility
 * and a successful check-in all reload through refresh(). onDestroy unregisters the observer and
 * releases the location client.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.BoxListHeadCallback;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.MessageDealUtils;
import com.zenretix.parkbox.di.component.DaggerAppointmentComponent;
import com.zenretix.parkbox.di.module.AppointmentModule;
import com.zenretix.parkbox.mvp.contract.AppointmentContract;
import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.BoxListPage;
import com.zenretix.parkbox.mvp.model.entity.MapListBean;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreSingleBean;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.AppointmentPresenter;
import com.zenretix.parkbox.mvp.ui.activity.FristCouponsActivity;
import com.zenretix.parkbox.mvp.ui.activity.ScanActivity;
import com.zenretix.parkbox.mvp.ui.adapter.BoxListAdapter;
import com.zenretix.parkbox.mvp.ui.adapter.BoxListAdapterNew;
import com.zenretix.parkbox.mvp.ui.view.OperationPopupWindow;
import com.zenretix.parkbox.mvp.ui.view.gallery.BaseAdapterHelper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 (MainActivity 第一个 tab): 附近的盒子列表, 列表头 (扫码, 最新消息), 首次优惠券弹窗, 运营弹窗.
 * 下拉刷新或收到通知 ASSESS_LOADING_APPOINTMENTFR (订单, 支付, 打卡之后) 时重新加载.
 */
public class AppointmentFragment extends BaseFragment<AppointmentPresenter> implements AppointmentContract.View, AMapLocationListener {

    /** 本进程内是否还没弹过首次优惠券 */
    private static boolean isFirstLogin = true;
    /** 本进程内是否已弹过运营弹窗 */
    private static boolean operationShown = false;

    @BindView(R.id.swipe_appointment)
    SwipeRefreshLayout swipe_appointment;
    @BindView(R.id.recyclerview_appointment)
    SimpleRecyclerView recyclerview_appointment;

    private RxPermissions mRxPermissions;
    private BoxListAdapterNew boxListAdapter;
    /**
     * Accumulates pages: replaced on a restart, appended to otherwise, and handed to the adapter
     * in full after each page.
     */
    private BoxList boxList;
    /**
     * Read on each header bind. Set by showSingleMessage and cleared when the strip is tapped.
     */
    private MessaageStoreSingleBean singleMessage;
    /**
     * Returned by the adapter's hasMoreElements. It starts false and is set only in showBoxList.
     */
    private boolean hasmore = false;
    /**
     * Next page to request on load-more. After each page arrives it becomes page + 1.
     */
    private int lastPage = 1;
    /**
     * Sent as-is in every list request. They stay "0" until a location fix succeeds.
     */
    private String lat = "0", lng = "0";
    private AMapLocationClient locationClient;

    /**
     * Kept in a field so the same instance can be removed in onDestroy.
     */
    private final NotificationCenter.NotificationCenterObserver notificationCenterObserver = new NotificationCenter.NotificationCenterObserver() {
        @Override
        public void onReceive(String event, Object arg1) {
            if (ConstantsV2.ASSESS_LOADING_APPOINTMENTFR.equals(event)) {
                refresh();
            }
        }
    };

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Created before injection, so it exists before the injected presenter can ask for it
        // through getRxPermissions.
        mRxPermissions = new RxPermissions(getActivity());
        DaggerAppointmentComponent
                .builder()
                .appComponent(appComponent)
                .appointmentModule(new AppointmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_appointment, container, false);
    }

    @Override
    protected void initData() {
        boxListAdapter = new BoxListAdapterNew(getActivity(), headCallback) {
            @Override
            protected void onLoadMore(Void data) {
                if (DeviceUtils.netIsConnected(getContext()) && mPresenter != null) {
                    // Passing restart false makes showBoxList append this page to the existing
                    // data instead of replacing it.
                    mPresenter.requestBoxList(getContext(), lat, lng, new JSONObject(), lastPage, false);
                }
            }

            @Override
            protected boolean hasMoreElements(Void data) {
                return hasmore;
            }
        };
        boxListAdapter.setThreshold(0);
        recyclerview_appointment.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(getActivity()));
        recyclerview_appointment.setAdapter(boxListAdapter);
        swipe_appointment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Registered here and removed in onDestroy. The observer reacts only to this one event.
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.ASSESS_LOADING_APPOINTMENTFR);
        initLocation();
    }

    @Override
    public void onFirstUserVisible() {
        // The first time the tab becomes visible, everything loads and the coupon and operation
        // data are requested. Later visits do not request those two again.
        refresh();
        if (mPresenter != null && DeviceUtils.netIsConnected(getContext())) {
            mPresenter.requestCoupon();
            mPresenter.requestOperate();
        }
    }

    @Override
    public void onUserVisible() {
        if (mPresenter != null && DeviceUtils.netIsConnected(getContext())) {
            // On later visits only the latest message is fetched again.
            mPresenter.reqSingleMessageData(getContext());
        }
    }

    @Override
    public void onFirstUserInvisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    /** 重新取列表第一页, 头部信息和最新消息 */
    private void refresh() {
        // Before injection there is nothing to call, so the request is silently skipped.
        if (mPresenter == null) {
            return;
        }
        if (!DeviceUtils.netIsConnected(getContext())) {
            // When offline, this stops any spinner a pull may have started, so the indicator does
            // not stay on.
            closePull();
            ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
            return;
        }
        mPresenter.requestLogin(getContext(), lat, lng);
        // Page 1 with restart true makes showBoxList replace the list rather than append to it.
        mPresenter.requestBoxList(getContext(), lat, lng, new JSONObject(), 1, true);
        mPresenter.reqSingleMessageData(getContext());
    }

    private void initLocation() {
        try {
            locationClient = new AMapLocationClient(getActivity().getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a single fix, so lat and lng are set at most once per startLocation and are
            // not tracked afterwards.
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A non-zero error code keeps the previous coordinates. A good fix does not reload the
        // list; the next request simply uses it.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            lat = "" + aMapLocation.getLatitude();
            lng = "" + aMapLocation.getLongitude();
        }
    }

    /** 列表头: 扫码, 最新消息条 (点了按类型打开并隐藏) */
    private final BoxListHeadCallback headCallback = new BoxListHeadCallback() {
        @Override
        public void headCallback(RecyclerView.ViewHolder holder) {
            try {
                BoxListAdapterNew.HeaderHolder headerHolder = (BoxListAdapterNew.HeaderHolder) holder;
                // The ad strip is always hidden in this header.
                headerHolder.ll_ad.setVisibility(View.GONE);
                headerHolder.iv_scan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPresenter != null) mPresenter.requestPerssion();
                    }
                });
                // Copied to a final local so the click acts on the message shown at bind time,
                // even if singleMessage changes later.
                final MessaageStoreSingleBean message = singleMessage;
                // The strip shows only when the whole chain is non-null and msg_id is non-empty.
                // Otherwise it is hidden, which also resets a recycled header.
                if (message != null && message.getData() != null && message.getData().getMsg() != null
                        && message.getData().getMsg().getMsg_id() != null && message.getData().getMsg().getMsg_id().length() > 0) {
                    headerHolder.assess_message.setVisibility(View.VISIBLE);
                    headerHolder.message_content.setText(message.getData().getMsg().getContent());
                    Glide.with(getActivity()).load(message.getData().getMsg().getFrom_avatar())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.social_icon_good_default)
                            .into(headerHolder.assess_image);
                    headerHolder.assess_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing singleMessage keeps the strip hidden on later header binds
                            // until a new message arrives.
                            singleMessage = null;
                            v.setVisibility(View.GONE);
                            MessageDealUtils.dealMessage(getActivity(), message);
                        }
                    });
                } else {
                    headerHolder.assess_message.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void headGalleryCallback(BaseAdapterHelper helper, Object item) {
        }

        @Override
        public void headMessageCallback(BoxListAdapter.HeaderHolder holder) {
        }
    };

    @Override
    public void openCarma() {
        if (DeviceUtils.netIsConnected(getContext())) {
            // The scanner opens only when online. Otherwise a toast explains why nothing happened.
            ActivityHelper.init(mActivity).startActivity(ScanActivity.class);
        } else {
            ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showPlayCard(ResponseResult result) {
        // Only the code "000" counts as success. Any other code is ignored without a message.
        if ("000".equals(result.getCode())) {
            ToastUtil.showAnimToast(getContext(), "打卡成功");
            refresh();
        }
    }

    @Override
    public void showBanner(BoxListPage.Data data) {
        boxListAdapter.setHeadInfo(data);
    }

    /**
     * 首次优惠券: 本进程第一次拿到就弹并记下 24 小时窗口; 之后只在存下的开始时间不早于结束时间时再弹.
     */
    @Override
    public void showRequestCoupon(BoxFirstCoupons boxFirstCoupons) {
        if (boxFirstCoupons == null || !"000".equals(boxFirstCoupons.getCode()) || boxFirstCoupons.getData() == null) {
            return;
        }
        // On a first install both values default to 0, and 0 >= 0 lets the popup show.
        long startTime = PrefUtilsNoClean.getLong(getActivity(), "startTime", 0);
        long endTime = PrefUtilsNoClean.getLong(getActivity(), "endTime", 0);
        // After a show, endTime is startTime plus 86,400,000 ms, so startTime >= endTime stays
        // false until the stored values change. Within one process, isFirstLogin alone decides.
        if (isFirstLogin || startTime >= endTime) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", boxFirstCoupons.getData());
            if (DeviceUtils.netIsConnected(getContext())) {
                ActivityHelper.init(getActivity()).startActivity(FristCouponsActivity.class, bundle);
            } else {
                ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
            }
            // The flag and the 24-hour window are written even when offline and no screen was
            // opened.
            isFirstLogin = false;
            long now = System.currentTimeMillis();
            PrefUtilsNoClean.setLong(getActivity(), "startTime", now);
            PrefUtilsNoClean.setLong(getActivity(), "endTime", now + 1000L * 60 * 60 * 24);
        }
    }

    /**
     * 下拉时替换列表, 加载更多时追加; 一页不足 10 个就不再加载更多.
     */
    @Override
    public void showBoxList(BoxList list, boolean restart, int page) {
        // Cleared before the null check, so a null response still ends the load-more state.
        boxListAdapter.setLoadingFalse();
        if (list == null || list.getData() == null) {
            // A null response also stops further load-more calls until a refresh succeeds.
            hasmore = false;
            return;
        }
        // A restart, or having no earlier data, replaces the list. Otherwise the new page is
        // appended to the existing data list.
        if (restart || boxList == null || boxList.getData() == null) {
            boxList = list;
        } else {
            boxList.getData().addAll(list.getData());
        }
        lastPage = page + 1;
        // For example, page 2 returning ONCE_RET_NUM items sets lastPage to 3 and keeps load-more
        // on. A shorter page turns it off.
        hasmore = list.getData().size() >= ConstantsV2.ONCE_RET_NUM;
        boxListAdapter.setData(boxList.getData());
    }

    @Override
    public void closePull() {
        if (swipe_appointment != null) {
            swipe_appointment.setRefreshing(false);
        }
    }

    @Override
    public void cloasLoad() {
        if (boxListAdapter != null) {
            boxListAdapter.setLoadingFalse();
        }
    }

    @Override
    public void showMapList(MapListBean mapListBean) {
    }

    /** 有要弹出的运营 (is_alert 为 1) 时弹一次运营窗 */
    @Override
    public void showOperationWindow(List<Operation> operationList) {
        // operationShown is static, so the popup appears at most once per process, even across
        // fragment instances. A finishing activity never gets one.
        if (operationShown || operationList == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ArrayList<Operation> alerts = new ArrayList<>();
        for (Operation o : operationList) {
            // Null entries are skipped. Only entries whose is_alert is 1 become pages of the
            // popup.
            if (o != null && o.getIs_alert() == 1) {
                alerts.add(o);
            }
        }
        if (alerts.isEmpty() || mRootView == null) {
            return;
        }
        // Set before showing, so a show that throws is not attempted again.
        operationShown = true;
        try {
            new OperationPopupWindow(getActivity(), alerts).showAtLocation(mRootView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSingleMessage(MessaageStoreSingleBean messaageStoreSingleBean) {
        // Stored for the header callback and also passed to the adapter.
        singleMessage = messaageStoreSingleBean;
        boxListAdapter.setHeadMessage(messaageStoreSingleBean);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ending the loading state here only stops the pull-to-refresh spinner.
        closePull();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showAnimToast(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops notifications from calling refresh on a destroyed fragment.
        // The location client is then stopped and released.
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.ASSESS_LOADING_APPOINTMENTFR);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
