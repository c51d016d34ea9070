/*
 * Drives a home screen for parking boxes: a location client supplies latitude and longitude, and
 * each fix, pull-to-refresh, visibility change or app event asks the presenter to reload home data
 * through requestLogin. Alongside that, the fragment fetches the newest unread message and the
 * list of appointment avatars itself through NetApi and draws them into the banner and the flexbox
 * row. Taps on the three nearby-box cards pass a check of the stored is_verify flag, the network
 * state and ConstantsV2.dealCredit before opening verification, booking or detail screens. A
 * main-thread Handler runs a countdown and a check-in stopwatch over shared day, hour, minute and
 * second fields, and a coupon screen is rate-limited to one 24 hour window. getAppointmentPerson
 * needs the gson field that setupFragmentComponent assigns, and initClick needs the bound views,
 * so both depend on the base class calling setup before initData.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.model.Marker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.customview.layoutmanager.MyLayoutManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DataHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.customerView.HexagonProgress;
import com.zenretix.parkbox.di.component.DaggerBoxComponent;
import com.zenretix.parkbox.di.module.BoxModule;
import com.zenretix.parkbox.mvp.contract.BoxContract;
import com.zenretix.parkbox.mvp.model.entity.AppointmentBean;
import com.zenretix.parkbox.mvp.model.entity.AssessBean;
import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreSingleBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserInfo;
import com.zenretix.parkbox.mvp.presenter.BoxPresenter;
import com.zenretix.parkbox.mvp.ui.activity.AppointChoosePhotoActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointmentCardActivity;
import com.zenretix.parkbox.mvp.ui.activity.BoxDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.CouponActivity;
import com.zenretix.parkbox.mvp.ui.activity.FristCouponsActivity;
import com.zenretix.parkbox.mvp.ui.activity.MemberShipCardActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailIndexActivity;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleActivity;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.PlayCardActivity;
import com.zenretix.parkbox.mvp.ui.activity.ScanActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.activity.WebLoadView;
import com.zenretix.parkbox.mvp.ui.adapter.BoxFindAdapter;
import com.zenretix.parkbox.mvp.ui.view.AssessPopuWindow;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.functions.Action0;
import rx.functions.Action1;

public class BoxFragment extends BaseFragment<BoxPresenter> implements BoxContract.View, LocationSource, AMapLocationListener, AMap.OnMarkerClickListener {

    private ImageLoader mImageLoader;
    /**
     * Static, so the flag is shared by every instance in the process and survives fragment
     * re-creation; it starts true and is set false once the first coupon result has been handled.
     */
    private static boolean isFirstLogin = true; // 优惠券相关逻辑开始
    /**
     * Created lazily by showRequestCoupon and reused; each call overwrites its "data" entry before
     * the coupon screen is opened.
     */
    private Bundle bundle1;

    public static BoxFragment newInstance() {
        BoxFragment fragment = new BoxFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Built on the host activity and handed out through getRxPermissions, so permission
        // prompts go through this one instance.
        mRxPermissions = new RxPermissions(mActivity);
        mImageLoader = appComponent.imageLoader();
        gson = appComponent.gson();
        // Builds the Dagger component with a BoxModule bound to this view and injects the
        // fragment's injected fields, mPresenter among them.
        DaggerBoxComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .boxModule(new BoxModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_box, container, false);
    }
    @BindView(R.id.assess_image)
    HexagonViewV2 assess_image;
    @BindView(R.id.message_content)
    TextView message_content;
    @BindView(R.id.assess_message)
    AutoRelativeLayout assess_message;
    public TextView box_name;
    public TextView open_pwd;
    public TextView box_address;
    public TextView box_number;
    public TextView box_time;
    @BindView(R.id.tool_title1)
    public TextView tool_title;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.set_status)
    View set_status;
    @BindView(R.id.rc_barnicon_image)
    ImageView rc_barnicon_image;

    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.iv_logo_1)
    public ImageView iv_logo_1;
    @BindView(R.id.iv_logo_2)
    public ImageView iv_logo_2;
    @BindView(R.id.layout_hefen)
    RelativeLayout layout_hefen;
    @BindView(R.id.layout_hefen2)
    RelativeLayout layout_hefen2;
    @BindView(R.id.layout_hefen3)
    RelativeLayout layout_hefen3;
    @BindView(R.id.rc_barniconRL)
    AutoRelativeLayout rc_barniconRL;
    @BindView(R.id.tv_hefen_time)
    public TextView tv_hefen_time;
    @BindView(R.id.tv_hefen_time_1)
    public TextView tv_hefen_time_1;
    @BindView(R.id.tv_hefen_time_2)
    public TextView tv_hefen_time_2;
    @Override
    protected void initData() {
        // Registered here and removed in onDestroy; the ASSESS_LOADING_BOXFRAG event triggers a
        // home-data reload in the observer below.
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.ASSESS_LOADING_BOXFRAG);
        setHasOptionsMenu(true);
        // High-accuracy fixes every 1000*120 = 120,000 ms, that is every two minutes; each fix
        // goes to onLocationChanged, but only the first one taken while online triggers a reload
        // there.
        mlocationClient = new AMapLocationClient(mActivity);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(1000*120);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
        tool_title.setText("公园盒子");
        // Subscribes click streams on bound views, so it must run after the view fields are bound.
        initClick();
        ProgressLayout header = new ProgressLayout(mActivity);
        mSwipeRefreshLayout.setHeaderView(header);
        mSwipeRefreshLayout.setFloatRefresh(true);
        mSwipeRefreshLayout.setEnableOverScroll(false);
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setOverScrollRefreshShow(false);
        // With a connection, a refresh reloads the message banner, force-redraws the avatar row
        // and asks for home data once coordinates exist; with no connection or no fix yet it calls
        // hideLoading so the spinner does not stay open.
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (DeviceUtils.netIsConnected(BaseApplication.getContext()) == true){
                    getMessageSingle(new JSONObject());
                    getAppointmentPerson(new JSONObject(),true);
                    if (mPresenter==null){
                        // A missing presenter is only logged; the request below is skipped and the
                        // refresh is closed instead.
                        System.out.println("PARKBOX ERROR IS ERROR");
                    }
                    if (lat != null && lng != null && mPresenter != null)
                        mPresenter.requestLogin(lat, lng);
                    else
                        hideLoading();

                } else {
                    hideLoading();
                }
            }
        });
        // Starting a refresh fires the listener above at once, so the first screen load takes the
        // same path as a manual pull.
        mSwipeRefreshLayout.startRefresh();
    }

    /*判断到底是否加载数据*/
    private boolean isPrepared;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

            isPrepared = true;



        // Returns the base class's mRootView rather than the value from super.onCreateView.
        return mRootView;
    }
    /**
     * The four visibility hooks stay empty; reloading on visibility is done in setUserVisibleHint.
     */
    @Override
    public void onFirstUserVisible() {}
    @Override
    public void onUserVisible() {}
    @Override
    public void onFirstUserInvisible() {}
    @Override
    public void onUserInvisible() {}

    /**
     * Each time the fragment becomes visible it posts a page-load statistic, reloads the banner
     * message and the avatars without forcing, so the row is redrawn only if its count changed,
     * and reloads home data when a fix exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(), StatisticeConstants.home_page_load);
            getMessageSingle(new JSONObject());
            getAppointmentPerson(new JSONObject(),false);
            if (lat != null && lng != null && mPresenter != null)
                mPresenter.requestLogin(lat, lng);
        }
    }

    @Override
    public void setData(Object data) {

    }
    @Override
    public void showLoading() {
    }
    /**
     * Closes the pull-to-refresh header; used by the refresh listener whenever no request is sent.
     */
    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.finishRefreshing();
    }
    @Override
    public void showMessage(String message) {
        ToastUtil.showAnimToast(getActivity(), message);
    }
    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }
    @Override
    public void killMyself() { }
    private RxPermissions mRxPermissions;
    /**
     * minute, second, hour and day are shared by both Handler modes: the countdown uses day, hour
     * and minute, and the check-in stopwatch uses minute and second; onDestroy sets three of them
     * to -1.
     */
    private int minute = 0;
    private int second = 0;
    private int hour = 0;
    private int day = 0;
    /**
     * Progress value kept alongside the counters; the stopwatch passes minute straight to
     * hexagonProgress1 instead.
     */
    private int progress = 0;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
     * the fragment, which makes the TextView updates in handleMessage run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Countdown: each message removes one minute while day is 0 and one hour while day
                // is above 0, and the label changes only when a unit rolls over or on the minute
                // steps of the last hour; at day, hour and minute all 0 the timer is cancelled.
                case 0:
                    // 距离开始的倒计时
                    if (day == 0) {
                        if (hour == 0) {
                            // Last hour: minute 3 becomes 2 and shows "2分开始"; minute 0 ends the
                            // countdown without changing the label.
                            if (minute == 0) {
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                if (timerTask != null) {
                                    timerTask = null;
                                }
                            } else {
                                minute--;
                                tv_card_time1.setText(minute + "分开始");
                            }
                        } else if (minute == 0) {
                            // Hour rollover, for example hour 2, minute 0 becomes hour 1, minute
                            // 59 and shows "1小时开始"; other minute steps in this branch change no
                            // text.
                            minute = 59;
                            hour--;
                            tv_card_time1.setText(hour + "小时开始");
                        } else {
                            minute--;
                        }
                    } else if (hour == 0) {
                        // Day rollover, for example day 1, hour 0 becomes day 0, hour 23 and shows
                        // "0天后开始"; other hour steps leave the text unchanged.
                        hour = 23;
                        day--;
                        tv_card_time1.setText(day + "天后开始");
                    } else {
                        hour--;
                    }
                    break;
                // Stopwatch counting up in mm:ss, padded to two digits; at 59:59 it stops, starts
                // a refresh and, only if the timer was still set, shows either the rating popup or
                // the check-in screen.
                case 1:
                    // 打卡计时
                    if (minute == 59) {
                        if (second == 59) {
                            if (timer != null) {
                                timer.cancel();
                                mSwipeRefreshLayout.startRefresh();
                                timer = null;
                                // A non-empty relationBean list chooses the rating popup built
                                // from the current order's id, partner name and partner url; an
                                // empty or null list opens the check-in result screen instead.
                                if (relationBean != null && relationBean.size() > 0) {
                                    AssessBean assessBean = new AssessBean();
                                    assessBean.setOrder_id(data.getOrder().getOid());
                                    assessBean.setName(data.getOrder().getPartner_name());
                                    assessBean.setUrl(data.getOrder().getPartner_url());
                                    AssessPopuWindow assessDetailPopu = new AssessPopuWindow(getActivity(), assessBean);
                                    assessDetailPopu.showAtLocation(mSwipeRefreshLayout, Gravity.CENTER, 0, 0);
                                } else {
                                    overPlayCard();
                                }
                            }
                            if (timerTask != null) {
                                timerTask = null;
                            }
                        } else {
                            // In minute 59 the minute is printed without padding, for example
                            // 59:07 becomes "59:08".
                            second++;
                            if (second >= 10) {
                                tv_card_time.setText(minute + ":" + second);
                            } else {
                                tv_card_time.setText(minute + ":0" + second);
                            }
                        }
                    } else if (second == 59) {
                        // Minute rollover, for example 09:59 becomes minute 10, second 0, sets the
                        // hexagon progress to 10 and shows "10:00".
                        second = 0;
                        minute++;
                        hexagonProgress1.setProgress(minute);
                        if (minute >= 10) {
                            tv_card_time.setText(minute + ":0" + second);
                        } else {
                            tv_card_time.setText("0" + minute + ":0" + second);
                        }
                    } else {
                        // Ordinary second step, for example minute 5, second 8 becomes "05:09",
                        // and minute 12, second 30 becomes "12:31".
                        second++;
                        if (second >= 10) {
                            if (minute >= 10) {
                                tv_card_time.setText(minute + ":" + second);
                            } else {
                                tv_card_time.setText("0" + minute + ":" + second);
                            }
                        } else if (minute >= 10) {
                            tv_card_time.setText(minute + ":0" + second);
                        } else {
                            tv_card_time.setText("0" + minute + ":0" + second);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @BindView(R.id.ll_ad)
    public FrameLayout ll_ad;
    @BindView(R.id.rl_hefen)
    public AutoRelativeLayout rl_hefen;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_appointment)
    public TextView tv_appointment;
    @BindView(R.id.tv_juli)
    public TextView tv_juli;


    @BindView(R.id.tv_time_1)
    public TextView tv_time_1;
    @BindView(R.id.tv_title_1)
    public TextView tv_title_1;
    @BindView(R.id.tv_address_1)
    public TextView tv_address_1;
    @BindView(R.id.tv_appointment_1)
    public TextView tv_appointment_1;
    @BindView(R.id.tv_juli_1)
    public TextView tv_juli_1;

    @BindView(R.id.tv_time_2)
    public TextView tv_time_2;
    @BindView(R.id.tv_title_2)
    public TextView tv_title_2;
    @BindView(R.id.tv_address_2)
    public TextView tv_address_2;
    @BindView(R.id.tv_appointment_2)
    public TextView tv_appointment_2;
    @BindView(R.id.tv_juli_2)
    public TextView tv_juli_2;

    private TextView tv_card_time;
    @BindView(R.id.iv_card)
    public ImageView iv_card;
    @BindView(R.id.iv_scan)
    public ImageView iv_scan;
    @BindView(R.id.ll_1)
    public AutoLinearLayout ll_1;
    @BindView(R.id.ll_2)
    public AutoLinearLayout ll_2;
    @BindView(R.id.ll_3)
    public AutoLinearLayout ll_3;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    public FlexboxLayout flexboxLayoutOrder;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    private TextView tv_card_time1;
    private LinearLayout ll_progress;
    private HexagonProgress hexagonProgress1;
    /**
     * Latest unread message, stored by getMessageSingle only when it has a message id; readMessage
     * reads it when the banner is tapped.
     */
    MessaageStoreSingleBean singleMessage;
    private BoxFindAdapter boxFindAdapter;
    public RecyclerView recyclerView;
    /**
     * Home data read by the card click handlers and the stopwatch; the cards use nearby entries 0,
     * 1 and 2, and a shorter or missing list throws inside their try blocks, so the tap does
     * nothing.
     */
    UserInfo.Data data;
    /**
     * Decides at the end of the stopwatch between the rating popup and the check-in screen.
     */
    private List<UserInfo.CustomerListBean.RelationBean> relationBean;
    private BaseApplication application;
    private Bundle bundle;
    private AutoLinearLayout help;
    private AutoLinearLayout wifi;
    private AssessPopuWindow assessPopuWindow;
    private TextView hours;
    private TextView name;
    private TextView textView3;
    private TextView tv_data;
    private View view;
    /**
     * Clears the order avatar row and rebuilds it: one two-avatar item from relation entries 0 and
     * 1 when the relation list is not empty, then one single-avatar item per "other" customer. The
     * two-avatar item reads index 1, so a relation list with one entry throws before any view is
     * added, and the catch leaves the row empty.
     */
    public void setFlexboxLayout(final UserInfo.Data data) {
        try{
            flexboxLayoutOrder.removeAllViews();
            if (data.getOrder().getCustomerList().getRelationBean()!=null&&data.getOrder().getCustomerList().getRelationBean().size()!=0){
            View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.head_item_two, null);
            HexagonViewV2 user1 = (HexagonViewV2) view.findViewById(R.id.iv_head);
            HexagonViewV2 user2 = (HexagonViewV2) view.findViewById(R.id.iv_head_2);
                Glide.with(BaseApplication.getContext())
                        .load(data.getOrder().getCustomerList().getRelationBean().get(0).getAvatar())
                        .into(user1);
                Glide.with(BaseApplication.getContext())
                        .load(data.getOrder().getCustomerList().getRelationBean().get(1).getAvatar())
                        .into(user2);
            flexboxLayoutOrder.addView(view);
            }

            for (int i=0;i<data.getOrder().getCustomerList().getOther().size();i++){
                //加载布局
                View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.head_item, null);
                HexagonViewV2 user1= (HexagonViewV2) view.findViewById(R.id.iv_head);
                Glide.with(BaseApplication.getContext())
                        .load(data.getOrder().getCustomerList().getOther().get(i).getAvatar())
                        .into(user1);
                flexboxLayoutOrder.addView(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }
    /**
     * Counts people on an order as other plus relation entries, minus one, except when status is
     * "3" and there are no relation entries. For example other 2, relation 2, status "1" gives 3;
     * other 2, relation 0, status "3" gives 2; both empty with status "1" gives -1. Any exception,
     * such as a null customer list, returns 0, because totalSize is only assigned at the end.
     */
    public int getTotalNum(UserInfo.Order orderBean){

        int otherSize = 0;
        int relationSize = 0;
        int totalSize = 0;
        try {
            if (orderBean.getCustomerList().getOther()!=null&&!orderBean.getCustomerList().getOther().isEmpty()){
                otherSize = orderBean.getCustomerList().getOther().size();
            }
            if (orderBean.getCustomerList().getRelationBean()!=null&&!orderBean.getCustomerList().getRelationBean().isEmpty()){
                relationSize = orderBean.getCustomerList().getRelationBean().size();
            }
            if ("3".equals(orderBean.getStatus())&&(relationSize==0)){
                totalSize = otherSize+relationSize;
            }else {
                totalSize = otherSize+relationSize-1;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return totalSize;
    }

    @Override
    public void showBanner(UserInfo.Data data) {

    }

    /**
     * Sets the given layout manager, declares a fixed size so content changes do not re-measure
     * the list, and adds the default change animations.
     */
    private void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Passes 0 to setOrientation before the shared configuration is applied.
     */
    private void initRecycleView(RecyclerView recyclerView) {
        MyLayoutManager mLayoutManager = new MyLayoutManager(mActivity);
        mLayoutManager.setOrientation(0);
        this.configRecycleView(recyclerView, mLayoutManager);
    }

    private String start_time;
    private String end_time;
    private String succ_boxId1;
    /**
     * Text forms of the last fix, null until the first fix arrives; every path that calls
     * requestLogin with them checks both first.
     */
    private String lat, lng;
    private Gson gson;

    /**
     * Each click on the view asks for CALL_PHONE through ensureEach, which emits one result per
     * click. Granted places the call; a denial marked "don't ask again" shows a toast pointing to
     * settings; any other denial does nothing.
     */
    public void initCallPhone(View view){
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.setLogging(true);
        RxView.clicks(view)
                .compose(rxPermissions.ensureEach(Manifest.permission.CALL_PHONE))
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        Log.i(TAG, "Permission result " + permission);
                        if (permission.granted) {
                            try {
                                intentToCall("4000000000");
                            } catch (Exception e) {
                                Log.e(TAG, "Error while trying to display the camera preview", e);
                            }
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            //永久拒绝权限
                            ToastUtil.showAnimToast(getContext(), "请去设置打开拨打电话权限", 3000);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        Log.e(TAG, "onError", t);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        Log.i(TAG, "OnComplete");
                    }
                });
    }
    @Override
    public void openCarma() {
        if (DeviceUtils.netIsConnected(getContext())==true){
        ActivityHelper.init(mActivity).startActivity(ScanActivity.class);
        }else {
            ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
        }
    }

    /**
     * Decides whether to show the coupon screen. The first successful result in this process shows
     * it and stores a 24 hour window: endTime = startTime + 1000 * 60 * 60 * 24 = startTime +
     * 86,400,000 ms. Later results show it again only when the current time is not before the
     * stored endTime. When neither value is stored, both read as 0, so the screen shows.
     */
    @Override
    public void showRequestCoupon(BoxFirstCoupons boxFirstCoupons) {
        // Only code "000" with non-null data can show the coupon screen; any other result is
        // ignored.
        if (boxFirstCoupons.getCode().equals("000")) {
            BoxFirstCoupons.Data data = boxFirstCoupons.getData();
            if (data != null) {
                if (isFirstLogin) {//最初登陆呈现优惠内容
                    if (bundle1==null){bundle1 = new Bundle();}
                    bundle1.putSerializable("data", data);
                    // Offline, only a toast appears, yet the lines below still mark the first
                    // result as handled and start the 24 hour window, so the screen stays hidden
                    // until that window ends.
                    if (DeviceUtils.netIsConnected(getContext())==true){
                    ActivityHelper.init(getActivity()).startActivity(FristCouponsActivity.class, bundle1);
                    }else {
                        ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                    }
                    isFirstLogin = false;
                    long startTime = System.currentTimeMillis();
                    PrefUtilsNoClean.setLong(getActivity(), "startTime", startTime);
                    long endTime = startTime + 1000 * 60 * 60 * 24;
                    PrefUtilsNoClean.setLong(getActivity(), "endTime", endTime);
                } else {          //根据保存的起止时间决定是否再次呈现优惠内容
                    // startTime is read but not used; only endTime decides.
                    long startTime = PrefUtilsNoClean.getLong(getActivity(), "startTime", 0);
                    long endTime = PrefUtilsNoClean.getLong(getActivity(), "endTime", 0);
                    if (System.currentTimeMillis() >= endTime) {
                        if (bundle1==null){bundle1 = new Bundle();}
                        bundle1.putSerializable("data", data);
                        if (DeviceUtils.netIsConnected(getContext())==true){
                        ActivityHelper.init(getActivity()).startActivity(FristCouponsActivity.class, bundle1);
                        }else {
                            ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                        }
                        isFirstLogin = false;
                        long startTimeFirst = System.currentTimeMillis();
                        PrefUtilsNoClean.setLong(getActivity(), "startTime", startTimeFirst);
                        long endTimeFirst = startTimeFirst + 1000 * 60 * 60 * 24;
                        PrefUtilsNoClean.setLong(getActivity(), "endTime", endTimeFirst);
                    }
                }
            }
        }
    }

    @Override
    public void showPlayCard(ResponseResult responseResult) {
        // On code "000" the check-in is confirmed with a toast and home data is reloaded so the
        // screen shows the new state; other codes are ignored.
        if (responseResult.getCode().equals("000")) {
            ToastUtil.showAnimToast(getContext(), "打卡成功");
            if (lat != null && lng != null && mPresenter != null)
                mPresenter.requestLogin(lat, lng);
        }
    }


    /**
     * The web screen receives url and title as one string list under "parameters", url at index 0
     * and title at index 1.
     */
    protected void loadWeb(String url, String title) {
        Intent intent = new Intent(getActivity(), WebLoadView.class);
        ArrayList<String> parameters = new ArrayList<>();
        parameters.add(url);
        parameters.add(title);
        intent.putStringArrayListExtra("parameters", parameters);
        startActivity(intent);
    }
    /**
     * ACTION_CALL dials at once without a dialer screen and needs CALL_PHONE, which initCallPhone
     * checks before calling this.
     */
    private void intentToCall (String phoneNumber){
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }
    /**
     * Every listener uses throttleFirst over 2 seconds, so the first tap passes and further taps
     * within the next two seconds are dropped. Cards map to nearby entries this way:
     * tv_appointment_1 and ll_1 use index 0, tv_appointment_2 and ll_2 use index 1, tv_appointment
     * and ll_3 use index 2.
     */
    public void initClick(){
       RxView.clicks(iv_scan)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The presenter handles the permission request that leads to the scanner.
                        if(mPresenter!=null){
                            mPresenter.requestPerssion();
                        }
                    }
                });

        // Booking flow shared by the three booking buttons: an is_verify value other than "1"
        // sends the user to verification, then the network is checked, then ConstantsV2.dealCredit
        // chooses between the booking screen with boxID and the title screen.
        RxView.clicks(tv_appointment)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try{
                            // The booking statistic is posted before any check, so it is recorded
                            // even when the user is sent to verification.
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(), StatisticeConstants.home_booking_click+data.getNearby().get(2).getVid());
                            if (!PrefUtils.getString(mActivity, "is_verify", "0").equals("1")) {
                                if (DeviceUtils.netIsConnected(getContext())==true){
                                    startActivity(new Intent(getActivity(), VerifyActivity.class));
                                }else {
                                    ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                                }
                            } else {
                                if (DeviceUtils.netIsConnected(getContext())==true){
                                if (ConstantsV2.dealCredit()) {
                                    Intent intent = new Intent(mActivity, TimeOrderActivity.class);
                                    intent.putExtra("boxID", data.getNearby().get(2).getVid());
                                    startActivity(intent);
                                } else {
                                    ActivityHelper.initTop(getActivity()).startActivity(ParkboxTitleActivity.class);
                                }
                                }else {
                                    ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        RxView.clicks(tv_appointment_1)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        try {
                            String is_verify = PrefUtils.getString(mActivity, "is_verify", "0");
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(), StatisticeConstants.home_booking_click+data.getNearby().get(0).getVid());
                            if (!is_verify.equals("1")) {
                                if (DeviceUtils.netIsConnected(getContext())==true){
                                    startActivity(new Intent(getActivity(), VerifyActivity.class));
                                }else {
                                    ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                                }
                            } else {
                                if (DeviceUtils.netIsConnected(getContext())==true){
                                if (ConstantsV2.dealCredit()) {
                                    Intent intent = new Intent(mActivity, TimeOrderActivity.class);
                                    intent.putExtra("boxID", data.getNearby().get(0).getVid());
                                    startActivity(intent);
                                } else {
                                    ActivityHelper.initTop(getActivity()).startActivity(ParkboxTitleActivity.class);
                                }
                                }else {
                                    ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        RxView.clicks(tv_appointment_2)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try{
                        if (!PrefUtils.getString(mActivity, "is_verify", "0").equals("1")) {
                            if (DeviceUtils.netIsConnected(getContext())==true){
                                startActivity(new Intent(getActivity(), VerifyActivity.class));
                            }else {
                                ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                            }
                        } else {
                            if (DeviceUtils.netIsConnected(getContext())==true){
                            if (ConstantsV2.dealCredit()) {
                                // For this card the booking statistic is posted only on the credit
                                // branch, unlike the other two booking buttons.
                                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(), StatisticeConstants.home_booking_click+data.getNearby().get(1).getVid());
                                Intent intent = new Intent(mActivity, TimeOrderActivity.class);
                                intent.putExtra("boxID", data.getNearby().get(1).getVid());
                                startActivity(intent);
                            } else {
                                ActivityHelper.initTop(getActivity()).startActivity(ParkboxTitleActivity.class);
                            }
                    }else {
                                ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                            }
                        }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        // Opens box details with the box id and its open-order flag; for this card the statistic
        // is posted only when online, while ll_2 and ll_3 post it before the network check.
        RxView.clicks(ll_1)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try{
                        Bundle bundle = new Bundle();
                        bundle.putString("id",data.getNearby().get(0).getVid());
                        bundle.putString("is_open",data.getNearby().get(0).getIs_open_order());
                        if (DeviceUtils.netIsConnected(getContext())==true){
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(), StatisticeConstants.home_boxlist_click+data.getNearby().get(0).getVid());
                            ActivityHelper.init(mActivity).startActivity(BoxDetailActivity.class,bundle);
                        }else {
                            ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                        }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        RxView.clicks(ll_2)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try{
                            Bundle bundle = new Bundle();
                            bundle.putString("id",data.getNearby().get(1).getVid());
                            bundle.putString("is_open",data.getNearby().get(1).getIs_open_order());
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(), StatisticeConstants.home_boxlist_click+data.getNearby().get(1).getVid());
                            if (DeviceUtils.netIsConnected(getContext())==true){
                                ActivityHelper.init(mActivity).startActivity(BoxDetailActivity.class,bundle);
                            }else {
                                ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        RxView.clicks(ll_3)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try{
                            Bundle bundle = new Bundle();
                            bundle.putString("id",data.getNearby().get(2).getVid());
                            bundle.putString("is_open",data.getNearby().get(2).getIs_open_order());
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(), StatisticeConstants.home_boxlist_click+data.getNearby().get(2).getVid());
                            if (DeviceUtils.netIsConnected(getContext())==true){
                                ActivityHelper.init(mActivity).startActivity(BoxDetailActivity.class,bundle);
                            }else {
                                ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }
    @Override
    public void onDestroy() {
        // Cancels the stopwatch or countdown timer before destruction so it can no longer post
        // ticks to this fragment.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
         if (timerTask != null) {
            timerTask = null;
         }
          // Puts the three countdown units at -1 whatever their values were.
          if(day!=-1||hour!=-1||minute!=-1){
           day = -1;
           hour = -1;
           minute = -1;
        }

        super.onDestroy();
        // After the base teardown, the EventBus subscriber and the notification observer are
        // removed, and deactivate stops and releases the location client.
        EventBus.getDefault().unregister(this);
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.ASSESS_LOADING_BOXFRAG);
        deactivate();
    }

    /**
     * Handles the message banner, the membership card tile and the partner banner.
     */
    @OnClick({R.id.assess_message,R.id.rl_hefen,R.id.rc_barniconRL})
        public void onclick(View view) {
        switch (view.getId()) {
            case R.id.assess_message:
                readMessage(new JSONObject());
                break;
            case R.id.rc_barniconRL:
                // Read with default "0"; after the verification gate, "0" opens photo selection
                // and any other value opens the appointment card, both with the bundle field.
                String is_box_partner = PrefUtils.getString(BaseApplication.getContext(), "is_box_partner", "0");
                if (!PrefUtils.getString(mActivity, "is_verify", "0").equals("1")) {
                    startActivity(new Intent(getActivity(), VerifyActivity.class));
                }else {
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(BaseApplication.getContext(), StatisticeConstants.home_partnerbanner_click);
                    if ("0".equals(is_box_partner)) {
                        ActivityHelper.init(getActivity()).startActivity(AppointChoosePhotoActivity.class, bundle);
                    } else {
                        ActivityHelper.init(getActivity()).startActivity(AppointmentCardActivity.class, bundle);
                    }
                }
                break;
            case R.id.rl_hefen: {
                if (DeviceUtils.netIsConnected(getContext())==true){
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(), StatisticeConstants.home_fanscard_click);
                    ActivityHelper.init(mActivity).startActivity(MemberShipCardActivity.class);
                }else {
                    ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                }
                // disabledView is called on the tile whether or not the membership screen was
                // opened.
                disabledView(rl_hefen);
                break;
            }
        }
    }

    /**
     * Opens the screen matching the banner message's type: "4" opens the sender's profile with
     * isMySelf "2", "1" and "2" open order details after storing isComplete "3", "3" opens
     * coupons, and any other type opens nothing. Then it marks the message read by msg_id and
     * hides the banner at once and again in every callback. A successful call reloads the banner,
     * which may show the next unread message.
     */
    public void readMessage(JSONObject object){
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            if ("4".equals(singleMessage.getData().getMsg().getMsg_type())) {//查看资料
                Bundle bundle=new Bundle();
                bundle.putString("cid",singleMessage.getData().getMsg().getFrom_id());
                bundle.putString("isMySelf","2");
                ActivityHelper.init(getActivity()).startActivity(PersonalDetailActivity.class, bundle);
            } else if ("2".equals(singleMessage.getData().getMsg().getMsg_type())) {//查询订单状态
                DataHelper.SetStringSF("isComplete", "3");
                getActivity().startActivity(new Intent(getActivity(), OrderDetailIndexActivity.class).putExtra("order_id", singleMessage.getData().getMsg().getOid()));
            } else if ("1".equals(singleMessage.getData().getMsg().getMsg_type())) {//查询订单状态
                DataHelper.SetStringSF("isComplete", "3");
                getActivity().startActivity(new Intent(getActivity(), OrderDetailIndexActivity.class).putExtra("order_id", singleMessage.getData().getMsg().getOid()));
            } else if ("3".equals(singleMessage.getData().getMsg().getMsg_type())) {//查询优惠券
                Intent intent = new Intent();
                // The coupon screen starts with FLAG_ACTIVITY_NEW_TASK and gets "mefragment" = "1"
                // inside a nested bundle under "bundle".
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle2 = new Bundle();
                bundle2.putString("mefragment", "1");
                intent.setClass(
                        getActivity(), CouponActivity.class);
                intent.putExtra("bundle", bundle2);
                getActivity().startActivity(intent);
            }
        // JSONObject.put can throw the checked JSONException, which the outer catch handles,
        // skipping the read request and leaving the banner visible.
        object.put("msg_id",singleMessage.getData().getMsg().getMsg_id());
        assess_message.setVisibility(View.GONE);
       api.post(BaseApplication.getContext(), URLConstants.readMessage(BaseApplication.getContext()), false, object, ResponseResult.class)
                .subscribe(new Observer<ResponseResult>(){
                    @Override
                    protected void onNext(ResponseResult data) {
                        getMessageSingle(new JSONObject());
                        assess_message.setVisibility(View.GONE);
                    }
                    @Override
                    protected void onError(Context context, Response<String> response) {
                        assess_message.setVisibility(View.GONE);
                    }
                    @Override
                    protected void onCodeError(Context context, String code, String msg) {
                        assess_message.setVisibility(View.GONE);
                    }
                });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Becomes true once a fix has triggered a reload, so later fixes only update the coordinates.
     */
    private boolean isFirst = false;

    /**
     * Each fix refreshes lat and lng. If the first fix comes while offline, isFirst stays false
     * and the next fix taken online triggers the reload instead.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            lat = aMapLocation.getLatitude() + "";
            lng = aMapLocation.getLongitude() + "";
            if (DeviceUtils.netIsConnected(BaseApplication.getContext())==true){
                if (!isFirst) {
                    isFirst = true;
                    if (lat != null && lng != null && mPresenter != null)
                        mPresenter.requestLogin(lat, lng);
                }
            }
        }
    }
    /**
     * Reloads home data when another screen posts ASSESS_LOADING_BOXFRAG and a fix exists; other
     * event names and failures are ignored.
     */
    NotificationCenter.NotificationCenterObserver notificationCenterObserver = new NotificationCenter.NotificationCenterObserver() {
        @Override
        public void onReceive(String eventName, Object cid) {
            try {
                if (ConstantsV2.ASSESS_LOADING_BOXFRAG.equals(eventName)){
                    if (lat != null && lng != null && mPresenter != null) {
                        ToastUtil.showAnimToast(getContext(),"111111111111111111");
                        mPresenter.requestLogin(lat, lng);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Opens the check-in result screen with the current order's id and total_order; offline, a
     * toast is shown instead.
     */
    private void overPlayCard(){
        if (DeviceUtils.netIsConnected(getContext())==true){
            Bundle bundle=new Bundle();
            bundle.putString("oid", data.getOrder().getOid());
            bundle.putString("total_order", data.getOrder().getTotal_order());
            ActivityHelper.init(getActivity()).startActivity(PlayCardActivity.class, bundle);
        }else {
            ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
        }
    }
    /**
     * Returning false leaves the marker tap unconsumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
    /**
     * Builds and starts a client only when none exists, with a 1000 ms interval instead of the
     * 120,000 ms set in initData. While the client from initData is alive this does nothing; after
     * deactivate has nulled it, a new one is created.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mActivity);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setInterval(1000);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }
    @Override
    public void deactivate() {
        // stopLocation comes before onDestroy; nulling the field afterwards makes a second
        // deactivate call do nothing and lets activate build a new client.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
    /*高德地图定位的功能*/
    public AMapLocationClient mlocationClient;//定位
    public AMapLocationClientOption mLocationOption = null;//定位
    /**
     * BACKGROUND mode means EventBus may deliver this off the main thread. "order_detail_refresh"
     * and "cancel" both reload home data with empty coordinates instead of lat and lng, and only
     * with a connection.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(String event) {
        switch (event){
           case "order_detail_refresh":
               if (DeviceUtils.netIsConnected(getContext())==true){
                   if (mPresenter!=null)
                   mPresenter.requestLogin("","");}
               break;
            case "cancel":
                if (DeviceUtils.netIsConnected(getContext())==true){
                    if (mPresenter!=null)
                        mPresenter.requestLogin("","");}
            break;
            default:
                break;
        }
    }

    /**
     * Public entry for a home-data reload; it does nothing until a fix and a presenter exist.
     */
    public void getIndexData(){
        if (lat != null && lng != null && mPresenter != null) {
            mPresenter.requestLogin(lat, lng);
        }
    }
    /**
     * Posts the stored cid, empty if none, with type "front". A reply without a message or with an
     * empty msg_id hides the banner; otherwise the banner shows the text and the sender avatar,
     * falling back to the default drawable, and the message is kept for readMessage. A hidden
     * banner keeps the earlier singleMessage, which is not reachable by tapping.
     */
    public void getMessageSingle(JSONObject object) {
        NetApi<MessaageStoreSingleBean> api = new NetApi<>();
        try {
            String cid=PrefUtils.getString(BaseApplication.getContext(),"cid","");
        object.put("cid", cid);
            object.put("type", "front");
        api.post(BaseApplication.getContext(), URLConstants.getMessageList(BaseApplication.getContext(), 1), false, object, MessaageStoreSingleBean.class)
                .subscribe(new Observer<MessaageStoreSingleBean>() {
                    @Override
                    protected void onNext(MessaageStoreSingleBean data) {
                        try {
                            if (data.getData().getMsg() == null||data.getData().getMsg().getMsg_id()==null||data.getData().getMsg().getMsg_id().length()==0) {
                                assess_message.setVisibility(View.GONE);
                            } else {
                                assess_message.setVisibility(View.VISIBLE);
                                message_content.setText(data.getData().getMsg().getContent());
                                Glide.with(BaseApplication.getContext())
                                        .load(data.getData().getMsg().getFrom_avatar())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .crossFade()
                                        .error(R.drawable.social_icon_good_default) //占位图，当url为空或者出错时
                                        .into(assess_image);
                                singleMessage = data;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The list that was last drawn; new results are compared with it by size only.
     */
    private List<AppointmentBean.DataBean> appointmentPersonDataList = new ArrayList<>();
    public void getAppointmentPerson(JSONObject object,boolean isForceRefresh) {
        NetApi<AppointmentBean> api = new NetApi<>();
        try {
            api.post(BaseApplication.getContext(), URLConstants.getAppointmentPerson(BaseApplication.getContext()), false, object, AppointmentBean.class)
                    .subscribe(new Observer<AppointmentBean>() {
                        @Override
                        protected void onNext(AppointmentBean data) {
                            try {
                                JsonParser parser = new JsonParser();
                                // Serializes getData with Gson and parses it back element by
                                // element, so the list holds new DataBean objects. Data that is
                                // not a JSON array, or is null, makes getAsJsonArray throw, and
                                // the catch keeps the old row.
                                JsonArray jsonArray = parser.parse(gson.toJson(data.getData())).getAsJsonArray();
                                ArrayList<AppointmentBean.DataBean> tempList = new ArrayList<>();
                                for(JsonElement user : jsonArray){
                                    AppointmentBean.DataBean userBean = gson.fromJson(user, AppointmentBean.DataBean.class);
                                    tempList.add(userBean);
                                }
                                // Redraws when the count changes, or on a forced refresh. For
                                // example, 3 people shown and 3 returned with isForceRefresh false
                                // keeps the old row even if the people differ; pull-to-refresh
                                // passes true and always redraws.
                                if (appointmentPersonDataList.size() != tempList.size() || (appointmentPersonDataList.size() == tempList.size() && isForceRefresh == true)) {
                                    appointmentPersonDataList = tempList;
                                    setAppointmentPerson();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Clears the appointment row and adds one item per person in list order. Items marked
     * is_talent "1" show the framed avatar and its overlay, and all others show the plain avatar.
     * Any exception leaves the row as far as it was built.
     */
    public void setAppointmentPerson() {
        try{
        Context context = BaseApplication.getContext();
        flexboxLayout.removeAllViews();
        if (appointmentPersonDataList != null && appointmentPersonDataList.size() != 0) {
            //添加一个View
            for (int i = 0; i < appointmentPersonDataList.size(); i++) {
                AppointmentBean.DataBean itemData = appointmentPersonDataList.get(i);
                View Container = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.person_item_singel_min, null);
                HexagonViewV2 userImage_NO = (HexagonViewV2) Container.findViewById(R.id.userImage_NO);
                HexagonViewV2 userImage = (HexagonViewV2) Container.findViewById(R.id.userImage);
                // Both avatars are made non-clickable, so taps go to their parent views.
                userImage_NO.setClickable(false);
                userImage.setClickable(false);
                // The first item gets a left margin of minus 60 dp, so the row starts 60 dp
                // further left.
                if (i == 0) {
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int paddingLeft = DisplayUtils.dp2px(BaseApplication.getContext(), 60);
                    params.setMargins(-paddingLeft, 0, 0, 0);
                    Container.setLayoutParams(params);
                }

                ImageView userImageLayout = (ImageView) Container.findViewById(R.id.userImageLayout);

                //绑定数据
                if (itemData.getIs_talent() != null && itemData.getIs_talent().equals("1")) {
                    Glide.with(context)
                            .load(itemData.getAvatar_url())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.social_icon_good_default) //占位图，当url为空或者出错时
                            .crossFade()
                            .into(userImage);
                    userImage_NO.setVisibility(View.GONE);
                    userImage.setVisibility(View.VISIBLE);
                    userImageLayout.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(context)
                            .load(itemData.getAvatar_url())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.social_icon_good_default) //占位图，当url为空或者出错时
                            .crossFade()
                            .into(userImage_NO);
                    userImage_NO.setVisibility(View.VISIBLE);
                    userImage.setVisibility(View.GONE);
                    userImageLayout.setVisibility(View.GONE);
                }
                // A 1 dp horizontal padding on each item keeps neighbouring avatars from touching.
                Container.setPadding(DisplayUtils.dp2px(BaseApplication.getContext(), 1), 0, DisplayUtils.dp2px(BaseApplication.getContext(), 1), 0);
                //添加Item布局
                flexboxLayout.addView(Container);
            }
        }
    }catch (Exception e){
            e.printStackTrace();
        }
    }

}
