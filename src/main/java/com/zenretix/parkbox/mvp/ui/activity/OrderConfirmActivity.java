/*
 * Runs the order confirmation screen for booking a box. It builds one OrderRequest from intent
 * extras, either a chosen time or a scanned post JSON, and has the presenter price it. It then
 * shows the returned OrderConfirm: price, discounts, coupons, a VIP option and a partner choice.
 * Each coupon, VIP or partner change edits that same request and sends it again through
 * mPresenter.orderConifrm, and the reply is drawn in showOrderConfirm. Paying goes through WXPay
 * or AliPayEx, and the payment data comes back through startPay or startAliPay. Alipay success or
 * a zero cash amount sends a check-order request, and showresp opens PayResultActivity when the
 * code is 000.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PayResult;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.TimeUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.CouponCallBack;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.CallBack.PayCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerOrderConfirmComponent;
import com.zenretix.parkbox.di.module.OrderConfirmModule;
import com.zenretix.parkbox.mvp.contract.OrderConfirmContract;
import com.zenretix.parkbox.mvp.model.entity.CheckOrderBean;
import com.zenretix.parkbox.mvp.model.entity.CheckOrderInfo;
import com.zenretix.parkbox.mvp.model.entity.Coupon;
import com.zenretix.parkbox.mvp.model.entity.OpenDoorBean;
import com.zenretix.parkbox.mvp.model.entity.OrderConfirm;
import com.zenretix.parkbox.mvp.model.entity.OrderInfo;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.OrderRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.OrderConfirmPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.CouponAdapter;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;
import com.zenretix.parkbox.mvp.ui.view.PayModeDialog;
import com.zenretix.parkbox.mvp.ui.view.PaymodelPopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Implements the contract's View, with the presenter injected in setupActivityComponent. Methods
 * share state through fields. request is the single OrderRequest that is changed and re-sent for
 * every repricing. orderConfirm holds the latest priced reply. time holds the booking start in
 * epoch seconds as a string. data holds the last payment reply, which showresp reads.
 */
public class OrderConfirmActivity extends BaseActivity<OrderConfirmPresenter> implements OrderConfirmContract.View {
    LinearLayoutManager linearLayoutManager;
    /**
     * Venue id, taken from the boxID extra or from the scanned post. It is sent as venue_id when
     * placing the order and passed on to PayResultActivity.
     */
    private String boxId;
    /**
     * Cash amount from the latest confirmation. canUserPoin reads it to decide whether balance
     * payment applies, and replaces null with "0".
     */
    private String cash;
    private OrderPayInfo orderPayInfo;
    private String post;
    private OpenDoorBean.Post postInfo;
    /**
     * Booking start as epoch seconds in a string. initData sets it, the partner branch may
     * override it, and it is sent as venue_time, order line and play_time.
     */
    private String time;
    /**
     * Unit count from the total_number extra, defaulting to 1. It multiplies the per-unit price in
     * tvPrice and stays 1 in the scan branch.
     */
    private int count = 1;
    /**
     * Set when the user applies a coupon. If the next confirmation then carries no coupon
     * discount, showOrderConfirm shows a warning toast.
     */
    private boolean mIsUseCoupon = false;
    private String cid;
    private String couponccid;
    private Gson gson;
    OrderConfirm confirm;
    @BindView(R.id.payRL)
    RelativeLayout payRL;
    ImageView userImageLayout;
    ImageView superman_more;
    private ImageView noperson;
    private RelativeLayout supmanRL;
    /**
     * Payment reply parsed in startPay or startAliPay. showresp reads its order ids and trade
     * number, so one of those two must have run before showresp.
     */
    private OrderPayInfo.Data data;
    private PayModeDialog payModeDialog;
    private String aliOrder_id;
    /**
     * Alipay payment data. Its order id is put into the check-order request once Alipay reports
     * status 9000.
     */
    private OrderPayInfo.Data aliPaydata;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.paymode)
    TextView paymode;
    @BindView(R.id.vip_checkbox)
    CheckBox vip_checkbox;


    @BindView(R.id.paymodeImage)
    ImageView paymodeImage;

    @BindView(R.id.whyOpenVip)
    ImageView whyOpenVip;
    @BindView(R.id.recyclerview)
    public SimpleRecyclerView recyclerview;

    /**
     * Id of the chosen partner; null or empty means none. It is set from the intent, from the
     * partner chooser's result, or cleared by the REMOVE_SUPERMAN notification. When set, it is
     * attached as have_talent_id to orders and checks.
     */
    String supermancid;
    String supmanImageUrl;
    private String coupons_ccid;
    public static final String COUPON_TYPE_VALID = "lists";
    /**
     * Partner booking time in seconds from the valid_time extra. Without that extra it is "0",
     * which the length > 2 tests in WXPay and AliPayEx skip.
     */
    public String supertime;
    public String is_talent;
    private Bundle bundle;
    @BindView(R.id.open_vip)
    TextView open_vip;
    @BindView(R.id.tool_action)
    TextView toolAction;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.sigle_price)
    TextView siglePrice;

    @BindView(R.id.tvCardCost2)
    TextView tvCardCost2;


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_period)
    TextView tvPeriod;


    @BindView(R.id.tvCardCost)
    TextView tvCardCost;
    @BindView(R.id.rl_xiaoshi)
    public RelativeLayout rl_xiaoshi;
    @BindView(R.id.tv_xiaoshi)
    TextView tv_xiaoshi;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.tv_msg_price)
    TextView tvMsgPrice;
    @BindView(R.id.tv_next_pay)
    TextView tvNextPay;
    @BindView(R.id.rlBottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.rl_conpousfavor)
    RelativeLayout rl_conpousfavor;


    @BindView(R.id.tv_chose_ticket)
    TextView tvChoseTicket;


    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * The hour after the booked start hour, e.g. 15 for a 14:00 start. It picks the early-bird tip
     * (10 or less) and decides which time-limited coupons are allowed.
     */
    int gtEnd;
    private float money;
    public int lastpage = 1;
    public final int SUPERMANFORBACK = 100;
    /**
     * Coupons kept by showCoupons after time filtering, at most five.
     */
    List<Coupon> couponslist = new ArrayList<>();

    /**
     * Returns null for the toolbar title; the screen title is set later from detail.getName() in
     * showOrderConfirm.
     */
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(this, message);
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

        ToastUtil.showToast(this, message);

    }

    @Override
    protected View initView() {
        // Inflates the screen layout without a parent; BaseActivity uses the returned view as
        // content.
        return LayoutInflater.from(this).inflate(R.layout.activity_order_confirm2, null, false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking; it is paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
    }

    /**
     * Handles the pay button, the coupon row and the payment-method row. tv_next_pay starts order
     * creation with the payload for the current PAYMODE, and the coupon row opens CouponActivity
     * for request code 102.
     */
    @OnClick({R.id.tv_next_pay, R.id.rl_conpousfavor, R.id.payRL})
    public void onViewClicked(View view) {
        disabledView(view);
        switch (view.getId()) {
            case R.id.tv_next_pay:
                if (PAYMODE == 1) {
                    WXPay();
                } else if (PAYMODE == 2) {
                    WXPay();
                } else if (PAYMODE == 3) {
                    AliPayEx();
                }
                disabledView(findViewById(R.id.tv_next_pay));
                break;
            case R.id.rl_conpousfavor:

                // Extras for the coupon picker. If time does not parse as an int, Integer.valueOf
                // throws, totalNumber is skipped, and the exception is only printed.
                Bundle bundle = new Bundle();
                try {
                    bundle.putInt("type", 5);
                    bundle.putInt("endtime", Integer.valueOf(time));
                    bundle.putInt("totalNumber", count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bundle.putString("getIntent().getStringExtra(\"order_id\");", boxId);
                // The picker is opened only when the device reports a network connection;
                // otherwise a toast shows the disconnected message.
                if (DeviceUtils.netIsConnected(OrderConfirmActivity.this)) {
                    ActivityHelper.initTop(OrderConfirmActivity.this).startActivityForResult(CouponActivity.class, bundle, 102);
                } else {
                    ToastUtil.showAnimSuccessToast(OrderConfirmActivity.this, "网络连接断开");
                }
                break;

            case R.id.payRL:

                // The popup is built once. Its initial mode is balance when canUserPoin allows it
                // and WeChat otherwise; later clicks reuse the same popup.
                if (paymodelPopupWindow == null) {


                        if (canUserPoin()) {
                            PAYMODE = 1;
                        } else {

                            PAYMODE = 2;
                        }

                    paymodelPopupWindow = new PaymodelPopupWindow(OrderConfirmActivity.this, rlBottom, payCallBack, PAYMODE, canUserPoin());


                }
                // Rotates the arrow 0 to 180 degrees while the popup is open; PayCallBack.dismiss
                // rotates it back.
                setSortImage(paymodeImage, false);
                paymodelPopupWindow.showUp(rlBottom);
                break;
        }
    }

    /**
     * Selected payment method: 1 balance, 2 WeChat, 3 Alipay, matching the labels PayCallBack
     * sets. Modes 1 and 2 are ordered through WXPay, mode 3 through AliPayEx.
     */
    private int PAYMODE = 1;
    /**
     * Receives choices from PaymodelPopupWindow. It updates PAYMODE and the label, and on dismiss
     * turns the arrow back from 180 to 360 degrees.
     */
    PayCallBack payCallBack = new PayCallBack() {
        @Override
        public void WxPay() {
            PAYMODE = 2;
            paymode.setText("微信支付");
        }

        @Override
        public void AliPay() {
            PAYMODE = 3;
            paymode.setText("支付宝支付");
        }

        @Override
        public void cashPay() {
            PAYMODE = 1;
            paymode.setText("余额支付");
        }

        @Override
        public void dismiss() {
            setSortImage(paymodeImage, true);
        }
    };
    PaymodelPopupWindow paymodelPopupWindow;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // gson is taken from the app component first because initData and every reply handler
        // parse JSON with it. Dagger then injects the presenter bound to this view.
        gson = appComponent.gson();
        DaggerOrderConfirmComponent
                .builder()
                .appComponent(appComponent)
                .orderConfirmModule(new OrderConfirmModule(this))
                .build()
                .inject(this);
    }

    /**
     * Partner candidates built from the confirmation's talent data. After the chooser returns, the
     * chosen entry is swapped to index 0.
     */
    ArrayList<OrderConfirm.Talent> talentList;
    OrderRequest request;
    @BindView(R.id.openVipOnclickRL)
    RelativeLayout openVipOnclickRL;
    @BindView(R.id.openVipRL)
    RelativeLayout openVipRL;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.vip_conomy)
    TextView vip_conomy;
    @BindView(R.id.vip_conomyRL)
    RelativeLayout vip_conomyRL;
    @BindView(R.id.open_vip2)
    TextView open_vip2;
    /**
     * QR code id stored under "scan" in preferences. When it is non-empty it is sent as qrcode_id
     * in WXPay and AliPayEx.
     */
    String scan = null;
    /**
     * Builds the first request from the intent, wires the VIP controls, sends the first pricing
     * request with a loading view, and starts a ten-second timeout.
     */
    @Override
    protected void initData() {
        regToWx();
        supmanRL = (RelativeLayout) findViewById(R.id.supmanRL);
        hexagon = (HexagonViewV2) findViewById(R.id.hexagon);
        userImageLayout = (ImageView) findViewById(R.id.userImageLayout);
        noperson = (ImageView) findViewById(R.id.noperson);
        superman_more = (ImageView) findViewById(R.id.superman_more);
        request = new OrderRequest();

        post = getIntent().getStringExtra("post");
        scan = PrefUtils.getString(this, "scan", null);
        // A coupon id passed in by the caller is attached only in the non-scan branch below.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("Couponccid"))) {
            couponccid = getIntent().getStringExtra("Couponccid");
        }
        //如果POST为空代表是非扫码更新
        if (TextUtils.isEmpty(post)) {

            if (!TextUtils.isEmpty(getIntent().getStringExtra("cid"))) {
                cid = getIntent().getStringExtra("cid");
            }

            // Selected start time in milliseconds, 0 when missing.
            long timeSelected = getIntent().getLongExtra("time", 0);
            String timeSelectedString = DateUtil.timeStamp5Date(timeSelected + "", "");
            String nowString = DateUtil.timeStamp5Date(System.currentTimeMillis() + "", "");
            // When the selected time is within an hour of now, and the formatted strings match in
            // their first two characters and read 55 or more in characters 2–3, five minutes
            // (300000 ms) are added. The truncation below then moves the booking to the next whole
            // hour, e.g. 14:57 becomes 15:02 and then 15:00:00 instead of 14:00:00.
            if (Math.abs(timeSelected - System.currentTimeMillis()) < 3600000 && timeSelectedString.substring(0, 2).equals(nowString.substring(0, 2))
                    && Integer.parseInt(timeSelectedString.substring(2, 4)) >= 55) {
                timeSelected += 300000;
            }
            try {
                // Formatting with the literal ":00:00" drops minutes and seconds, and parsing it
                // back gives the start of that hour. Dividing by 1000 stores seconds.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                time = format.format(timeSelected);
                Date date = format.parse(time);
                time = Long.valueOf(date.getTime()) / 1000 + "";
            } catch (Exception e) {
                e.printStackTrace();
                time = timeSelected / 1000 + "";
            }
            boxId = getIntent().getStringExtra("boxID");
            request.setCalendar(time);
            request.setId(getIntent().getStringExtra("boxID"));
            // 300 is the plain order type; the VIP checkbox switches it to 603 and back.
            request.setOrderType("300");
            request.setPrice(getIntent().getStringExtra("price"));
            request.setTotalPrice(getIntent().getStringExtra("total_price"));
            request.setTotalNumber(getIntent().getIntExtra("total_number", 1) + "");
            count = getIntent().getIntExtra("total_number", 1);
            request.setTotalHours(getIntent().getStringExtra("total_hours"));
            if (!TextUtils.isEmpty(couponccid)) {
                request.setCoupon_discount_id(couponccid);
            }

            Timber.tag("订单确认请求").w(request.toString());
        }
        //如果有POST，则是扫描确认的时间
        else {
            // Scan branch: venue, type, price, count and hours all come from the scanned post JSON
            // rather than from the intent.
            postInfo = gson.fromJson(post, OpenDoorBean.Post.class);
            Timber.d("扫描信息 %s", post.toString());
            boxId = postInfo.getId();
            // time briefly holds milliseconds so the formatted string can be tested. Past the same
            // 55 check it becomes now plus 300 seconds, otherwise now, in seconds.
            time = System.currentTimeMillis() + "";
            if (Integer.parseInt(DateUtil.timeStamp5Date(time + "", "").substring(2, 4)) >= 55) {

                time = System.currentTimeMillis() / 1000+ 5 * 60 + "";

            } else {
                time = System.currentTimeMillis() / 1000 + "";
            }
            request.setCalendar(time);
            request.setId(postInfo.getId());
            request.setOrderType(postInfo.getOrderType());
            request.setPrice(postInfo.getPrice());
            request.setTotalNumber(postInfo.getTotalNumber());
            request.setTotalHours(postInfo.getTotalHours());
        }
        try {
            // A preselected partner overrides the calendar with valid_time. Any failure here, such
            // as a null is_talent or a non-numeric time, is caught and printed, leaving the rest
            // of initData to run.
            supermancid = getIntent().getStringExtra("supermancid");

            supmanImageUrl = getIntent().getStringExtra("supmanImageUrl");
            supertime = getIntent().getLongExtra("valid_time", 0) + "";
            is_talent = getIntent().getStringExtra("is_talent");
            if (supermancid != null && supermancid.length() > 0) {
                request.setCalendar(supertime);
                supmanRL.setVisibility(View.VISIBLE);
                noperson.setVisibility(View.GONE);
                superman_more.setVisibility(View.GONE);


                // With pattern "MM月dd日 HH:mm", characters 7–8 are the hour. For "03月08日 14:30",
                // tStar is "14:00", h is 15, tEnd is "15:00" and gtEnd is 15. Hour 23 gives
                // "24:00".
                String tim = TimeUtils.millis2String(Long.parseLong(supertime) * 1000L, new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()));
                int h = Integer.parseInt(tim.substring(7, 9)) + 1;
                String tStar = tim.substring(7, 9) + ":00";
                String tEnd = h + ":00";
                gtEnd = h;
                time = supertime;
                // The seconds value is parsed as an int and widened to long before multiplying by
                // 1000, so the millisecond product does not overflow int.
                tvTime.setText(getDayTimeCount((long) Integer.valueOf(time) * 1000));
                tvTime1.setText(tStar);
                tvTime2.setText(tEnd);


                Glide.with(OrderConfirmActivity.this).load(supmanImageUrl).into(hexagon);
                // Only "1" shows the badge image; otherwise the badge is hidden and the hexagon
                // border becomes transparent.
                if (is_talent.equals("1")) {
                    userImageLayout.setVisibility(View.VISIBLE);
                } else {
                    userImageLayout.setVisibility(View.INVISIBLE);
                    hexagon.setBorderColor(Color.parseColor("#00000000"));
                    hexagon.setBorderWidth(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The checkbox ignores direct taps and is driven only through openVipOnclickRL.
        vip_checkbox.setClickable(false);
        // The first tap checks the box. A tap while checked opens the confirm dialog, whose cancel
        // button unchecks it.
        openVipOnclickRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(vip_checkbox.isChecked()){
                    gotoOpenAppointmentCard();
                }
                else{
                    vip_checkbox.setChecked(true);
                }

            }
        });

        // Each change reprices the order. Checked sends order type 603 with VIP type 99; unchecked
        // sends 300 with no VIP type.
        vip_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                disabledView(vip_checkbox, 2000);
                if (isChecked) {
                    request.setOrderType("603");
                    request.setVipType("99");
                    open_vip.setTextColor(Color.parseColor("#292929"));
                    open_vip2.setTextColor(Color.parseColor("#ff5800"));
                } else {
                    request.setOrderType("300");
                    request.setVipType(null);
                    open_vip.setTextColor(Color.parseColor("#879ca6"));
                    open_vip2.setTextColor(Color.parseColor("#7dff5800"));
                }
                mPresenter.orderConifrm(request);
            }
        });

        whyOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderConfirmActivity.this,MemberShipCardActivity.class);
                intent.putExtra("hideBottom",true);
                startActivity(intent);
            }
        });

        // Shows the VIP option only for a known user whose is_vip is not "1".
        if(ConstantsV2.userResume !=null&&!"1".equals(ConstantsV2.userResume.getIs_vip())) vip_checkbox.setVisibility(View.VISIBLE);

        request.setIs_have_talent(1);
        // First pricing request. Its reply, or the timeout runnable, dismisses the loading view.
        showLoading();
        mPresenter.orderConifrm(request);
        setupRecyclerView();
        // Unless showOrderConfirm removes it first, the runnable fires after 10000 ms and closes
        // the screen through a dialog.
        tipHandler.postDelayed(runnable, 10000);
        // The observer is removed in onDestroy, together with the pending timeout.
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.REMOVE_SUPERMAN);

    }
    /**
     * Created on the UI thread, so the timeout runnable runs there and may touch views.
     */
    Handler tipHandler = new Handler();
    /**
     * Set by the timeout so that a late confirmation reply is dropped once, after which the flag
     * resets.
     */
    Boolean isOutTime = false;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isOutTime = true;
            hideLoading();
            notificationPersonError(OrderConfirmActivity.this);
        }
    };
    /**
     * When another screen posts REMOVE_SUPERMAN, the partner is cleared and the placeholder shown.
     * Orders placed afterwards carry no have_talent_id.
     */
    NotificationCenter.NotificationCenterObserver notificationCenterObserver = new NotificationCenter.NotificationCenterObserver() {
        @Override
        public void onReceive(String notifyName, Object notifyObject) {
            try {
                if (ConstantsV2.REMOVE_SUPERMAN.equals(notifyName)) {
                    supermancid = null;
                    hexagon.setVisibility(View.GONE);
                    noperson.setVisibility(View.VISIBLE);
                    userImageLayout.setVisibility(View.GONE);
                    isChooseSupportMan =false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Shown when pricing times out. Both buttons finish the activity, and touches outside are
     * ignored, so the user can only leave.
     */
    public void notificationPersonError(Activity activity) {
        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog confirmDialog) {
                confirmDialog.cancel();
                finish();
            }

            @Override
            public void CancleDown(Dialog confirmDialog) {
                confirmDialog.cancel();
                finish();
            }


        };
        Dialog dialog = new ParkBoxPopDialog(activity, "", "网络有点差，返回再试一下吧", "确认", "确认", "#ff5800", "#000000", R.style.CustomDialog_1, callBack, 1);
        dialog.setCanceledOnTouchOutside(false);//点击外部不关闭
        dialog.show();
    }

    /**
     * Sets up the horizontal coupon strip. onLoadMore does nothing, and hasMoreElements reports
     * the hasmore flag, which this class leaves false.
     */
    void setupRecyclerView() {
        recyclerview.setLoadingView(findViewById(R.id.loading_view));

        deliveryAdapter = new CouponAdapter(this) {
            @Override
            protected void onLoadMore(Void data) {
            }

            @Override
            protected boolean hasMoreElements(Void data) {
                return hasmore;
            }
        };
        deliveryAdapter.setThreshold(2);
        deliveryAdapter.setUseMaterialProgress(true, new int[]{getResources().getColor(R.color.black), getResources().getColor(R.color.black)});


        linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(deliveryAdapter);
    }

    /**
     * Animates the arrow and keeps its final angle through setFillAfter. flag true turns it
     * 180→360 (closing); false turns it 0→180 (opening).
     */
    public void setSortImage(ImageView imageView, boolean flag) {
        if (imageView == null) return;
        RotateAnimation anim;
        if (flag) {
            anim = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            anim = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        anim.setFillAfter(true); // 设置保持动画最后的状态
        anim.setRepeatCount(0); // 设置重复次数
        anim.setDuration(500); // 设置动画时间
        imageView.startAnimation(anim);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending timeout so it cannot show a dialog on a destroyed activity.
        tipHandler.removeCallbacks(runnable);
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.REMOVE_SUPERMAN);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    private void regToWx() {
        // Creates the WeChat API handle and registers the app id, which weixinPay needs before
        // sendReq.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    OrderConfirm orderConfirm;
    boolean hasmore = false;
    HexagonViewV2 hexagon;


    /**
     * Price minus 10 when the unit price is at least 10, else 0. It is formatted into the VIP
     * dialog text.
     */
    int economize_price = 0;

    CouponAdapter deliveryAdapter;

    /**
     * Handles taps in the inline coupon strip. Selecting or clearing a coupon updates both the
     * cached order and the request, then reprices.
     */
    CouponCallBack couponCallBack = new CouponCallBack() {


        @Override
        public void onItemClick(OrderConfirm.CouponsListsBean item, boolean ischeck) {
            if (item != null) {

                try {
                    if (ischeck) {

                        orderConfirm.getOrder().setCoupon_discount_id(item.getCcid());
                        orderConfirm.getOrder().setCoupon_discount(item.getDenomination());
                        request.setCoupon_discount_id(item.getCcid());
                        mPresenter.orderConifrm(request);
                        mIsUseCoupon = true;
                    } else {
                        orderConfirm.getOrder().setCoupon_discount_id("");
                        orderConfirm.getOrder().setCoupon_discount("");
                        request.setCoupon_discount_id("");
                        mPresenter.orderConifrm(request);
                        tvChoseTicket.setText("请选择");
                        mIsUseCoupon = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };

    @Override
    public void showOrderConfirm(OrderConfirm info) {

        // Cancels the timeout first, so a reply arriving in time keeps the screen open.
        tipHandler.removeCallbacks(runnable);
        if(isOutTime==true){
            isOutTime =false;
            return;
        }
        // run() is called directly, so this just hides the loading view on the current thread.
        new Runnable() {
            @Override
            public void run() {

                hideLoading();


            }
        }.run();

        // A null reply shows the choose-another-time toast for 2000 ms and finishes after 2200 ms,
        // once the toast has been seen.
        if (info == null) {
            ToastUtil.showAnimToast(BaseApplication.getContext(), BaseApplication.getContext().getResources().getString(R.string.choose_right_time), 2000);


            new Handler().postDelayed(new Runnable() {
                public void run() {
                    finish();
                }
            }, 2200);
            return;
        }

        if (info != null) {
            orderConfirm = info;
            // cash is cached before the null checks, so canUserPoin sees a null cash (treated as
            // zero) when the order is missing.
            cash = info.getOrder() == null ? null : info.getOrder().getCashPay();
            orderConfirm = info;
            confirm = info;
            if (info.getDetail() == null) {
                return;
            }
            if (info.getOrder() == null) {
                return;
            }
            OrderConfirm.OrderBean orderBean = info.getOrder();

            OrderConfirm.DetailBean detail = info.getDetail();

            try {
                // Unit price uses int arithmetic. With VIP, 99 is taken off the whole-number total
                // first: total "129.00", 1 unit → 30. Without VIP, "60.50", 2 units → 60 / 2 = 30.
                int sigle_price = 0;
                if (vip_checkbox.isChecked()) {

                    sigle_price = ((int) (Float.valueOf(orderBean.getTotalPrice()) - 0) - 99) / orderBean.getTotalNumber();
                } else {
                    sigle_price = ((int) (Float.valueOf(orderBean.getTotalPrice()) - 0) / orderBean.getTotalNumber());
                }

                tvPrice.setText(sigle_price * count + "");
                // The coupon row is hidden for a free order or when the server lists no coupons.
                // Otherwise the adapter gets the list and the currently applied coupon id.
                if (sigle_price == 0) {
                    rl_conpousfavor.setVisibility(View.GONE);

                } else if (orderConfirm.getCoupons_lists() == null || orderConfirm.getCoupons_lists().size() == 0) {
                    rl_conpousfavor.setVisibility(View.GONE);
                } else{
                    rl_conpousfavor.setVisibility(View.VISIBLE);

                    deliveryAdapter.setData(orderConfirm.getCoupons_lists(), couponCallBack, orderConfirm.getOrder().getCoupon_discount_id());
                }

                if (sigle_price < 10) {
                    economize_price = 0;
                } else {
                    economize_price = sigle_price - 10;
                }

                // The VIP row appears only above a unit price of 10. Existing VIP members see a
                // read-only discount line; others see vip_conomy while the box is checked.
                if (sigle_price > 10) {
                    openVipRL.setVisibility(View.VISIBLE);
                    vip_checkbox.setVisibility(View.VISIBLE);
                    if(ConstantsV2.userResume != null&& "1".equals(ConstantsV2.userResume.getIs_vip())) {
                        vip_checkbox.setVisibility(View.GONE);
                        whyOpenVip.setVisibility(View.GONE);
                        open_vip2.setVisibility(View.GONE);
                        openVipRL.setEnabled(false);
                        openVipRL.setClickable(false);
                        openVipOnclickRL.setClickable(false);
                        open_vip.setTextColor(Color.parseColor("#292929"));
                        open_vip.setText("盒粉权益卡减免");
                        tvCardCost.setVisibility(View.GONE);
                        tvCardCost2.setVisibility(View.VISIBLE);
                        if(orderConfirm.getOrder().getVip_discount()!=null&&!orderConfirm.getOrder().getVip_discount().equals("")){
                            // A trailing ".00" or ".0" is removed for display, e.g. "12.00" →
                            // "-¥12" and "12.0" → "-¥12", while "12.50" stays as it is.
                            if (orderConfirm.getOrder().getVip_discount().contains(".00")) {
                                tvCardCost2.setText("-¥" + orderConfirm.getOrder().getVip_discount().replace(".00", ""));
                            } else if (orderConfirm.getOrder().getVip_discount().endsWith(".0")) {
                                tvCardCost2.setText("-¥" + orderConfirm.getOrder().getVip_discount().replace(".0", ""));
                            } else {
                                tvCardCost2.setText("-¥" + orderConfirm.getOrder().getVip_discount());
                            }
                        }else{
                            tvCardCost2.setText("-¥"+0 );
                        }

                        } else if (vip_checkbox.isChecked()) {
                        vip_conomyRL.setVisibility(View.VISIBLE);

                        if (orderConfirm.getOrder().getVip_discount().contains(".00")) {
                            vip_conomy.setText("-¥" + orderConfirm.getOrder().getVip_discount().replace(".00", ""));
                        } else if (orderConfirm.getOrder().getVip_discount().endsWith(".0")) {
                            vip_conomy.setText("-¥" + orderConfirm.getOrder().getVip_discount().replace(".0", ""));
                        } else {
                            vip_conomy.setText("-¥" + orderConfirm.getOrder().getVip_discount());
                        }
                    } else {
                        vip_conomyRL.setVisibility(View.GONE);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            toolTitle.setText(detail.getName());
            tvPeriod.setText(orderBean.getTotalHours() + "");

            if (!TextUtils.isEmpty(orderBean.getCoupon_discount())) {

                if (!"0.00".equals(orderBean.getCoupon_discount())) {
                    tvChoseTicket.setText("-" + orderBean.getCoupon_discount());
                }
            }

            // A coupon was applied but the server returned no discount, so the user is told the
            // second order in the same period gets no coupon discount.
            if (mIsUseCoupon == true && (TextUtils.isEmpty(orderBean.getCoupon_discount()) || "0.00".equals(orderBean.getCoupon_discount()))) {
                ToastUtil.showAnimToast(this, "同一时间段，第二单不享受优惠");


            }



            // Both branches draw the same date and hour range from time, as in initData, and
            // refresh gtEnd.
            if (!TextUtils.isEmpty(post)) {

                String tim = TimeUtils.millis2String(Long.parseLong(time) * 1000L, new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()));
                int h = Integer.parseInt(tim.substring(7, 9)) + 1;
                String tStar = tim.substring(7, 9) + ":00";
                String tEnd = h + ":00";
                gtEnd = h;
                tvTime.setText(getDayTimeCount((long) Integer.valueOf(time) * 1000));
                tvTime1.setText(tStar);
                tvTime2.setText(tEnd);
            } else {
                String tim = TimeUtils.millis2String(Long.parseLong(time) * 1000L, new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()));
                int h = Integer.parseInt(tim.substring(7, 9)) + 1;
                String tStar = tim.substring(7, 9) + ":00";
                String tEnd = h + ":00";
                gtEnd = h;
                tvTime.setText(getDayTimeCount((long) Integer.valueOf(time) * 1000));
                tvTime1.setText(tStar);
                tvTime2.setText(tEnd);
            }
            // Real price with trailing zero decimals removed, e.g. "45.00" → "45".
            if (orderBean.getRealPrice().contains(".00")) {
                tvTotalPrice.setText(orderBean.getRealPrice().replace(".00", ""));
            } else if (orderBean.getRealPrice().endsWith(".0")) {
                tvTotalPrice.setText(orderBean.getRealPrice().replace(".0", ""));
            } else {
                tvTotalPrice.setText(orderBean.getRealPrice());

            }


            // The activity discount row is shown only when the value parses to nonzero. Its tip
            // names gtEnd as the leave time, e.g. "15:00".
            float result = 0;
            if (orderBean.getActivity_discount() != null) {


                result = Float.parseFloat(orderBean.getActivity_discount());
                if (result == 0) rl_xiaoshi.setVisibility(View.GONE);
                else {
                    money = result;
                    rl_xiaoshi.setVisibility(View.VISIBLE);
                    tv_xiaoshi.setText("-¥" + result);
                    tip.setText(String.format("半小时特惠，请于%s准时离舱", gtEnd + ":00"));

                }
            }
            // For an end hour of 10 or earlier, the early-bird tip replaces any activity tip.
            if (gtEnd <= 10) tip.setText(String.format("早鸟时段，预约成功就送¥5红包"));

            // Total saved = coupon + activity + VIP discount, each treated as 0 when empty. E.g. 5
            // + (3 + 0) formats as "8.0", and the ".0" branch below shows "已节省¥8".
            String pp = String.format("已节省¥%s", Float.parseFloat(TextUtils.isEmpty(orderBean.getCoupon_discount()) ? "0" : orderBean.getCoupon_discount()) + (result + Float.parseFloat(TextUtils.isEmpty(orderBean.getVip_discount()) ? "0" : orderBean.getVip_discount())));
            if (pp.contains(".00")) {
                tvMsgPrice.setText(pp.replace(".00", ""));
            } else if (pp.contains(".0")) {
                pp.replace(".0", "");
                tvMsgPrice.setText(pp.replace(".0", ""));
            } else {
                tvMsgPrice.setText(pp);
            }


            tvCount.setText(count + "");
            if (orderConfirm.getDetail().getPrice().contains(".00")) {
                siglePrice.setText(orderConfirm.getDetail().getPrice().replace(".00", ""));
            } else if (orderConfirm.getDetail().getPrice().contains(".0")) {
                siglePrice.setText(orderConfirm.getDetail().getPrice().replace(".0", ""));
            } else {
                siglePrice.setText(orderConfirm.getDetail().getPrice());
            }

            if (orderBean.getRealPrice().contains(".00")) {
                tvAllPrice.setText("¥" + orderBean.getRealPrice().replace(".00", ""));
            } else if (orderBean.getRealPrice().endsWith(".0")) {
                tvAllPrice.setText("¥" + orderBean.getRealPrice().replace(".0", ""));
            } else {
                tvAllPrice.setText("¥" + orderBean.getRealPrice());
            }


            try {
                // The talent data goes through a Gson JSON round trip to get a typed list. A
                // failure here hides the partner row entirely.
                JsonParser parser = new JsonParser();
                JsonArray jsonArray = parser.parse(gson.toJson(info.getTalent())).getAsJsonArray();

                talentList = new ArrayList<>();

                for (JsonElement user : jsonArray) {

                    OrderConfirm.Talent userBean = gson.fromJson(user, OrderConfirm.Talent.class);

                    talentList.add(userBean);
                }
                // The placeholder is shown only when candidates exist and no partner was
                // preselected; tapping it opens the chooser.
                if (talentList.size() > 0&&(supermancid == null || supermancid.length() == 0) ) {
                    supmanRL.setVisibility(View.VISIBLE);
                    hexagon.setVisibility(View.GONE);
                    userImageLayout.setVisibility(View.GONE);
                    noperson.setVisibility(View.VISIBLE);
                    superman_more.setVisibility(View.VISIBLE);

                    supmanRL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(OrderConfirmActivity.this, StatisticeConstants.comfirmorder_selectpartnerbtn_click);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Intent intent = new Intent(OrderConfirmActivity.this, ChoosePartnerActivity.class);
                            intent.putParcelableArrayListExtra("data", talentList);
                            intent.putExtra("ischoose",isChooseSupportMan);
                            // The chooser reports back with result code 100, which
                            // onActivityResult checks instead of the request code.
                            startActivityForResult(intent, 100);
                        }
                    });
                }
            } catch (Exception e) {
                supmanRL.setVisibility(View.GONE);
                e.printStackTrace();
            }
            // When nothing is owed in cash, payment is fixed to balance and the selector is
            // locked; otherwise WeChat is the default and the user can change it.
            if (canUserPoin()) {

                PAYMODE = 1;
                paymode.setText("余额支付");
                paymodeImage.setVisibility(View.GONE);
                payRL.setClickable(false);

            } else {
                PAYMODE = 2;
                paymode.setText("微信支付");

                paymodeImage.setVisibility(View.VISIBLE);
                payRL.setClickable(true);
            }
            // The pay button is enabled only after a full reply has been rendered.
            tvNextPay.setBackgroundResource(R.color.text_p0);
            tvNextPay.setClickable(true);
        }

    }
    boolean isChooseSupportMan =false;
    /**
     * Labels a millisecond time as today, tomorrow or the day after, by day difference from now;
     * any other difference gives "MM月dd日".
     */
    private String getDayTimeCount(Long timeSelected) {
        String timeSelectedString = TimeUtils.millis2String(timeSelected);

        Date date = TimeUtils.millis2Date(timeSelected);
        Date todayDate = TimeUtils.millis2Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        dateFormat.setTimeZone(TimeZone.getDefault());
        String dateString = TimeUtils.millis2String(timeSelected, dateFormat);
        switch (TimeUtils.daysOfTwo(todayDate, date)) {
            case 0:
                return "今天";
            case 1:
                return "明天";
            case 2:
                return "后天";
            default:
                return dateString;
        }
    }

    /**
     * Handles the reply to an order request. When the confirmed cash pay is "0.00", nothing goes
     * to a payment app and the order is checked straight away.
     */
    @Override
    public void startPay(OrderPayInfo info) {


        orderPayInfo = info;

        data = gson.fromJson(orderPayInfo.getData(), OrderPayInfo.Data.class);
        // The check body carries the QR id, the partner id, the server's order id and the start
        // time, posted as JSON.
        if (orderConfirm.getOrder().getCashPay().equals("0.00")) {
            CheckOrderBean checkOrderBean = new CheckOrderBean();
            String scan = PrefUtils.getString(this, "scan", null);
            if (!TextUtils.isEmpty(scan)) {
                checkOrderBean.setQrcode_id(scan);
            }
            if (supermancid != null && supermancid.length() > 0) {
                checkOrderBean.setHave_talent_id(supermancid);
            }
            checkOrderBean.setOrder_id(data.getOrder_id());
            checkOrderBean.setVenue_time(time);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(checkOrderBean));
            mPresenter.checkOrder(requestBody);
        } else {
            if (orderConfirm != null) {
                // Otherwise the method chosen on screen decides which payment app opens.
                if (PAYMODE == 3) {
                    AliPayEx();
                } else if (PAYMODE == 2) {
                    weixinPay();
                }
            }

        }
    }


    /**
     * Replaces the coupon strip data. A parse failure is printed and leaves couponslist as it was
     * before the failure.
     */
    @Override
    public void showCoupons(ResponseResult responseResult) {
        try {
            List<Coupon> coupons = gson.fromJson(responseResult.getData().toString(), new TypeToken<List<Coupon>>() {
            }.getType());
            deliveryAdapter.setLoadingFalse();

            couponslist = new ArrayList<>();
            // Iterates backwards so removals do not shift entries not yet visited. 早鸟 (early bird)
            // coupons are dropped when the end hour is after 10, and 夜猫 (night owl) coupons when
            // it is before 23.
            for (int i = coupons.size() - 1; i >= 0; i--) {
                if (gtEnd > 10 && coupons.get(i).getName().contains("早鸟")) {
                    coupons.remove(i);
                } else if (gtEnd < 23 && coupons.get(i).getName().contains("夜猫")) {
                    coupons.remove(i);
                }
            }
            // Keeps at most the first five remaining coupons.
            if (coupons.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    couponslist.add(coupons.get(i));
                }
            } else {
                couponslist=coupons;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(rl_conpousfavor.getVisibility()==View.VISIBLE){
            if (couponslist == null || couponslist.size() == 0) {
                rl_conpousfavor.setVisibility(View.GONE);
            } else {
                rl_conpousfavor.setVisibility(View.VISIBLE);
            }
        }
        // The coupon row's final visibility depends only on whether any coupons remain.
        if (couponslist == null || couponslist.size() == 0) {
            rl_conpousfavor.setVisibility(View.GONE);
        } else {
            rl_conpousfavor.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showresp(ResponseResult responseResult) {
        if (responseResult.getCode().equals("000")) {
            Intent it = new Intent(this, PayResultActivity.class);

            CheckOrderInfo info = null;
            try {
                info = gson.fromJson(responseResult.getData(), CheckOrderInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The coupon denomination awarded by the check, or "" when the data is missing or
            // fails to parse.
            it.putExtra("denomination", info == null || info.getCoupons() == null ? "" : info.getCoupons().getDenomination());


            // Type 603 (order with VIP) uses the orderId field; other orders use order_id.
            if (data.getOrder_type() != null && "603".equals(data.getOrder_type())) {
                it.putExtra("order_id", data.getorderId());
            } else {
                it.putExtra("order_id", data.getOrder_id());
            }
            if (supermancid == null || supermancid.length() == 0) {
                it.putExtra("has_is_talent", 0);
            } else {
                it.putExtra("has_is_talent", 1);
            }
            it.putExtra("trade_no", data.getTrade_no());
            it.putExtra("time", System.currentTimeMillis() / 1000 + "");
            it.putExtra("boxId", boxId);
            it.putExtra("play_time", time);

            if (DeviceUtils.netIsConnected(OrderConfirmActivity.this)) {
                startActivity(it);
            } else {
                ToastUtil.showAnimSuccessToast(OrderConfirmActivity.this, "网络连接断开");
            }

            // Finishes even when offline, so the result screen is skipped in that case.
            finish();
        }


    }

    /**
     * True when cash is zero or negative; null counts as "0". E.g. null → true, "0.00" → true,
     * "5.00" → false, and an unparsable value → false.
     */
    public boolean canUserPoin() {
        boolean b = false;
        try {
            if (cash == null) {
                cash = "0";
            }
            if (!(Float.valueOf(cash) > 0)) {
                b = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            String cost_price = data.getStringExtra("coupon_price");
            String coupon_id = data.getStringExtra("coupon_id");
            String coupon_name = data.getStringExtra("coupon_name");
            try {
                // Coupons restricted by time are refused with a toast, using the same gtEnd rules
                // as showCoupons.
                if (gtEnd > 10 && coupon_name.contains("早鸟")) {
                    ToastUtil.showAnimToast(this, "该时段不可以用此卷", 2000);
                    return;
                } else if (gtEnd < 23 && coupon_name.contains("夜猫")) {
                    ToastUtil.showAnimToast(this, "该时段不可以用此卷", 2000);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clears the strip's selection so the picker's choice is the only coupon applied.
            if (deliveryAdapter != null) {
                deliveryAdapter.resetCoupon();
            }
            // A price and an id apply the coupon and reprice; anything else removes the coupon and
            // reprices.
            if (!TextUtils.isEmpty(cost_price) && !TextUtils.isEmpty(coupon_id)) {
                orderConfirm.getOrder().setCoupon_discount_id(coupon_id);
                orderConfirm.getOrder().setCoupon_discount(cost_price);
                request.setCoupon_discount_id(coupon_id);
                mPresenter.orderConifrm(request);
                mIsUseCoupon = true;
            } else {
                orderConfirm.getOrder().setCoupon_discount_id("");
                orderConfirm.getOrder().setCoupon_discount("");
                request.setCoupon_discount_id("");
                mPresenter.orderConifrm(request);
                tvChoseTicket.setText("请选择");
                mIsUseCoupon = false;
            }
        } else if (resultCode == 100) {
            // A valid index marks a partner as chosen. Any other outcome, including -1, clears the
            // choice.
            int index = data.getIntExtra("index", -1);
            if (index != -1 && talentList != null&& talentList.size()>index) {
                isChooseSupportMan =true;
                // Moves the chosen entry to index 0. E.g. index 2 swaps entries 0 and 2, so index
                // 0 always holds the chosen partner.
                if (index != 0) {
                    OrderConfirm.Talent temp = talentList.get(index);
                    talentList.set(index, talentList.get(0));
                    talentList.set(0, temp);
                }

                hexagon.setVisibility(View.VISIBLE);
                noperson.setVisibility(View.GONE);
                if(talentList.get(0).getIs_talent().equals("1")){
                    userImageLayout.setVisibility(View.VISIBLE);
                }else{
                    userImageLayout.setVisibility(View.INVISIBLE);
                    hexagon.setBorderColor(Color.parseColor("#00000000"));
                    hexagon.setBorderWidth(1);
                }
                supermancid = talentList.get(0).getCid();
                Glide.with(OrderConfirmActivity.this).load(talentList.get(0).getAvatar_url()).into(hexagon);

            }else{
                isChooseSupportMan =false;
                supermancid = null;
                hexagon.setVisibility(View.GONE);
                noperson.setVisibility(View.VISIBLE);
                userImageLayout.setVisibility(View.GONE);
            }
        }
    }


    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Receives the Alipay result on the main thread, after payV2 finishes on the worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    System.out.println("Pay: = " + resultInfo);

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        CheckOrderBean checkOrderBean = new CheckOrderBean();
                        String scan = PrefUtils.getString(OrderConfirmActivity.this, "scan", null);
                        if (!TextUtils.isEmpty(scan)) {
                            checkOrderBean.setQrcode_id(scan);
                        }
                        checkOrderBean.setVenue_time(time);
                        checkOrderBean.setOrder_id(aliPaydata.getOrder_id());
                        if (supermancid != null && supermancid.length() > 0)
                            checkOrderBean.setHave_talent_id(supermancid);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(checkOrderBean));
                        mPresenter.alicheckOrder(requestBody);
                    } else {
                        hideLoading();
                        ToastUtil.showAnimToast(OrderConfirmActivity.this, "支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Starts WeChat payment. The PayReq fields are filled from the server's payment data, and
     * order identifiers and the partner id are saved to preferences before the request is sent.
     */
    public void weixinPay() {
        PayReq req = new PayReq();
        OrderPayInfo.Data data = gson.fromJson(orderPayInfo.getData(), OrderPayInfo.Data.class);
        req.appId = APP_ID;
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackageX();
        req.sign = data.getSign();
        PrefUtils.setString(this, "order_id", data.getOrder_id());
        PrefUtils.setString(this, "orderid", data.getorderId());
        PrefUtils.setString(this, "order_type", data.getOrder_type());
        PrefUtils.setString(this, "trade_no", data.getTrade_no());
        if (supermancid != null && supermancid.length() > 0) {
            PrefUtils.setString(this, "have_talent_id", supermancid);
        } else {
            PrefUtils.setString(this, "have_talent_id", null);
        }
        Timber.tag("开始调用支付接口").w(req.toString());
        // sendReq returns false when the request cannot be handed to WeChat; the user is then
        // asked to install it.
        boolean b = api.sendReq(req);
        if (!b) {
            ToastUtil.showAnimToast(this, "请先安装微信再支付吧", 2000);
        }

        PrefUtils.setString(this, "time", System.currentTimeMillis() / 1000 + "");
        if (payModeDialog != null && payModeDialog.isShowing()) {
            payModeDialog.dismiss();
        }

    }

    /**
     * Confirms the VIP purchase. The text includes economize_price, OK keeps the box checked, and
     * cancel unchecks it, which reprices as type 300.
     */
    public void gotoOpenAppointmentCard() {
        DialogCallBack callBack = new DialogCallBack() {

            @Override
            public void OkDown(Dialog confirmDialog) {
                confirmDialog.cancel();

            }

            @Override
            public void CancleDown(Dialog confirmDialog) {
                vip_checkbox.setChecked(false);

            }


        };
        String content = String.format(this.getResources().getString(R.string.do_cancel_pay_pre), economize_price);
        Dialog dialog = new ParkBoxPopDialog(this, this.getResources().getString(R.string.cancel_pay_title), content, this.getResources().getString(R.string.cancel_wait), this.getResources().getString(R.string.cancel_pay), R.style.CustomDialog_1, callBack, 2);
        dialog.setCanceledOnTouchOutside(false);//点击外部不关闭
        dialog.show();
    }

    /**
     * Builds the order payload from the latest confirmation and asks the presenter for Alipay
     * payment data. The type follows the VIP checkbox, and a partner booking replaces the order
     * line with supertime.
     */
    public void AliPayEx() {


        if (orderConfirm != null) {
            OrderInfo info = new OrderInfo();
            info.setVenue_id(boxId);
            if (vip_checkbox.isChecked()) {
                info.setOrderType("603");
                info.setVipType("99");
            } else {
                info.setOrderType("300");
            }


            info.setTotalNumber(orderConfirm.getOrder().getTotalNumber() + "");

            info.setOrderListLine(time);

            info.setTotalPay(orderConfirm.getOrder().getTotalPrice());
            info.setRealPay(orderConfirm.getOrder().getRealPrice());
            info.setCashPay(orderConfirm.getOrder().getCashPay());
            info.setCoinPay(orderConfirm.getOrder().getCoinPay());
            info.setCard_discount_id(orderConfirm.getOrder().getCard_discount_id() + "");
            info.setCard_discount(orderConfirm.getOrder().getCard_discount());
            info.setVip_discount(orderConfirm.getOrder().getVip_discount());
            info.setCard_discount_id(orderConfirm.getOrder().getCard_discount_id() + "");
            info.setCoupon_discount(String.valueOf(orderConfirm.getOrder().getCoupon_discount()));
            info.setCoupon_discount_id(orderConfirm.getOrder().getCoupon_discount_id() + "");

            // supertime must be longer than 2 characters, so the "0" from a missing valid_time
            // never replaces the order line.
            if (supermancid != null && supermancid.length() != 0 && supertime != null && supertime.length() > 2) {
                info.setOrderListLine(supertime);
            }
            if (supermancid != null && supermancid.length() > 0) {
                info.setHave_talent_id(supermancid);
            }
            if (!TextUtils.isEmpty(scan)) {
                info.setQrcode_id(scan);
            }

            info.setVenue_time(time);
            info.setTime(time);
            info.setCoupon_discount_id(orderConfirm.getOrder().getCoupon_discount_id() + "");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(info));
            mPresenter.aliPayRequestOrder(requestBody);
        }

    }

    /**
     * Same payload as AliPayEx, requested through requestOrder. Its reply leads to startPay, which
     * checks the order directly or opens a payment app; exceptions are only printed.
     */
    public void WXPay() {
        try {
            if (orderConfirm != null) {
                OrderInfo info = new OrderInfo();

                info.setVenue_id(boxId);
                if (vip_checkbox.isChecked()) {
                    info.setOrderType("603");
                    info.setVipType("99");
                } else {
                    info.setOrderType("300");
                }

                info.setTotalNumber(orderConfirm.getOrder().getTotalNumber() + "");

                info.setOrderListLine(time);

                info.setTotalPay(orderConfirm.getOrder().getTotalPrice());
                info.setRealPay(orderConfirm.getOrder().getRealPrice());
                info.setCashPay(orderConfirm.getOrder().getCashPay());
                info.setCoinPay(orderConfirm.getOrder().getCoinPay());
                info.setCard_discount_id(orderConfirm.getOrder().getCard_discount_id() + "");
                info.setCard_discount(orderConfirm.getOrder().getCard_discount());
                info.setVip_discount(orderConfirm.getOrder().getVip_discount());
                info.setCard_discount_id(orderConfirm.getOrder().getCard_discount_id() + "");
                info.setCoupon_discount(String.valueOf(orderConfirm.getOrder().getCoupon_discount()));

                if (supermancid != null && supermancid.length() != 0 && supertime != null && supertime.length() > 2) {
                    info.setOrderListLine(supertime);
                }

                info.setCoupon_discount_id(orderConfirm.getOrder().getCoupon_discount_id() + "");
                if (supermancid != null && supermancid.length() > 0) {
                    info.setHave_talent_id(supermancid);
                }
                if (!TextUtils.isEmpty(scan)) {
                    info.setQrcode_id(scan);
                }

                info.setTime(time);
                info.setVenue_time(time);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(info));
                mPresenter.requestOrder(requestBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startAliPay(OrderPayInfo data) {

        try {
            this.orderPayInfo = data;

            this.data = gson.fromJson(orderPayInfo.getData(), OrderPayInfo.Data.class);
            if (data != null) {
                aliPaydata = gson.fromJson(data.getData(), OrderPayInfo.Data.class);
                final String alipaysign = aliPaydata.getAlipaysign();
                // payV2 blocks until the Alipay flow returns, so it runs on its own thread and
                // posts the result map to mHandler as SDK_PAY_FLAG.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderConfirmActivity.this);
                        Map<String, String> result = alipay.payV2(alipaysign, false);

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
            if (payModeDialog != null && payModeDialog.isShowing()) {
                payModeDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus handler: the "order_detail_refresh" event closes this screen.
     */
    @Subscribe
    public void onEvent(final String event) {
        switch (event) {
            case "order_detail_refresh":
                finish();
                break;
        }
    }
}
