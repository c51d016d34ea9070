/*
 * Shows the outcome of a payment and sends the user onward. initData runs once from onCreate. It
 * reads the order details from the launching intent, fills in the order number and time, clears
 * any pending scan-to-open flag, opens the wallet when a voucher value was passed, and one second
 * later tells other screens to reload. The click handler, the back override and the string event
 * handler then move the user on. Clicks log a statistics event first, but only when an order id is
 * present.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.RxAppCompatActivityV2;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DataHelper;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付结果
 */
public class PayResultActivity extends RxAppCompatActivityV2 {
    public TextView tv_order_no;
    public TextView tv_time;
    public TextView gobacktext;
    LinearLayout btn_check_order;
    public ImageView gobackimage;
    LinearLayout index;

    private String orderId;
    private String boxid;
    private String trade_no;
    private String time;
    private String playTime;
    private String denomination;
    private int has_is_talent = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);

        initData();
    }

    public void initData() {
        // bind connects the @OnClick handler below to its three view ids, while the view fields
        // are looked up by hand with findViewById.
        ButterKnife.bind(this);

        tv_order_no = (TextView) findViewById(R.id.tv_order_no);
        tv_time = (TextView) findViewById(R.id.tv_time);
        gobacktext = (TextView) findViewById(R.id.gobacktext);
        btn_check_order = (LinearLayout) findViewById(R.id.btn_check_order);
        gobackimage = (ImageView) findViewById(R.id.gobackimage);
        index = (LinearLayout) findViewById(R.id.index);

        // Each string extra may be null when the caller leaves it out. A null orderId suppresses
        // every statistics post in this class.
        orderId = getIntent().getStringExtra("order_id");
        trade_no = getIntent().getStringExtra("trade_no");
        boxid = getIntent().getStringExtra("boxId");
        time = getIntent().getStringExtra("time");
        playTime = getIntent().getStringExtra("play_time");
        denomination = getIntent().getStringExtra("denomination");//代金券的币信息
        // A missing extra yields -1, which acts like any non-zero value: the layout's own icon and
        // text stay, and the index button leads home.
        has_is_talent = getIntent().getIntExtra("has_is_talent", -1);
        if (has_is_talent == 0){
            gobackimage.setBackgroundResource(R.drawable.social_icon_friends_default);
            gobacktext.setText(R.string.gotoappointment);
        }

        // 处理扫码开门
        if (!TextUtils.isEmpty(PrefUtils.getString(this, "scan", ""))) {
            if (orderId != null) {
                String url = PrefUtils.getString(this, "scanurl", "");
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PayResultActivity.this, StatisticeConstants.confirming_Appointment_Orderpay_click + url + "^orderid=" + orderId);
            }
            PrefUtils.setString(this, "scan", "");
            PrefUtils.setString(this, "scanurl", "");
            Toast.makeText(this, "开门成功", Toast.LENGTH_LONG).show();
        }
        // 跳转到钱包的界面
        if (!TextUtils.isEmpty(denomination)) {
            Bundle bundle = new Bundle();
            bundle.putString("denomination", denomination);// 进到钱包页面的标志
            if (DeviceUtils.netIsConnected(this)) {
                ActivityHelper.init(this).startActivity(ViewWalletActivity.class, bundle);
            } else {
                ToastUtil.showAnimSuccessToast(this, "网络连接断开");
            }
        }
        tv_order_no.setText(trade_no);
        tv_time.setText(DateUtil.timeStamp4Date(time, ""));

        // 延迟请求
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (orderId != null) {
                    // The statistics text is the constant followed by boxid, "^orderid=" and
                    // "^bookingtime=". For boxid "7", orderId "42" and playTime "1500", it ends in
                    // "7^orderid=42^bookingtime=1500". A null boxid or playTime is written as the
                    // text null.
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PayResultActivity.this, StatisticeConstants.paycomfirm_page_load + boxid + "^orderid=" + orderId + "^bookingtime=" + playTime);
                }
                EventBus.getDefault().post("order_detail_refresh");
                NotificationCenter.defaultCenter().postNotification(ConstantsV2.LOADING_ORDERFRAGMENT, "");
                NotificationCenter.defaultCenter().postNotification(ConstantsV2.ASSESS_LOADING_APPOINTMENTFR, null);//刷新预约界面
            }
        }, 1000);
    }


    @OnClick({R.id.iv_close,R.id.index,R.id.btn_check_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (orderId != null) {
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PayResultActivity.this, StatisticeConstants.paycomfirm_closebotton_click + boxid + "^orderid=" + orderId + "^bookingtime=" + playTime);
                }
                onBackPressed();
                break;
            case R.id.index://跳到领头像
                // The finish() after this block runs whether or not the network is up, so when
                // offline the screen closes without opening anything.
                if (DeviceUtils.netIsConnected(this)) {

                    if (has_is_talent == 0){//支付完了跳转
                        if (orderId != null) {
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PayResultActivity.this, StatisticeConstants.paycomfirm_gotopartber_click + boxid + "^orderid=" + orderId + "^bookingtime=" + playTime);
                        }
                        // is_box_partner defaults to "0", so a user with no stored value goes to
                        // AppointChoosePhotoActivity. Any other value opens MainActivity and posts
                        // "appointment".
                        String is_box_partner = PrefUtils.getString(BaseApplication.getContext(), "is_box_partner", "0");
                        if ("0".equals(is_box_partner)) {
                            ActivityHelper.init(this).startActivity(AppointChoosePhotoActivity.class);
                        } else{
                            ActivityHelper.init(this).startActivity(MainActivity.class);//跳转到预约首页
                            EventBus.getDefault().post("appointment");
                        }
                    } else {
                        if (orderId != null) {
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PayResultActivity.this, StatisticeConstants.paycomfirm_backhomebotton_click + boxid + "^orderid=" + orderId + "^bookingtime=" + playTime);
                        }
                        ActivityHelper.init(this).startActivity(MainActivity.class);
                        EventBus.getDefault().post("boxIndex");
                    }
                    EventBus.getDefault().post("destoryPayResult");
                } else {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                finish();
                break;
            case R.id.btn_check_order: //订单详情
                if (orderId != null) {
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PayResultActivity.this, StatisticeConstants.paycomfirm_bookdetailbotton_load + boxid + "^orderid=" + orderId + "^bookingtime=" + playTime);
                }
                if (DeviceUtils.netIsConnected(this)) {
                    // isComplete is set to "5" before the order detail screen is opened with the
                    // id under "oid". Unlike the index case, this screen finishes only when
                    // online.
                    DataHelper.SetStringSF("isComplete", "5");
                    Bundle bundle = new Bundle();
                    bundle.putString("oid", orderId);
                    ActivityHelper.init(PayResultActivity.this).startActivity(OrderDetailIndexActivity.class, bundle);
                    finish();
                } else {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                break;
        }

    }


    /**
     * 返回事件回到主界面
     */
    @Override
    public void onBackPressedSupport() {
        // When offline, the back action is swallowed with a toast and the screen stays open.
        if (DeviceUtils.netIsConnected(this)) {
            ActivityHelper.init(this).startActivity(MainActivity.class);
            finish();
        } else {
            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    //接收指令集合
    @Subscribe()
    public void onEvent(String commond) {
        // Only "destoryPayResult" is acted on: the screen finishes and posts "destoryTimeOrder" to
        // pass the signal along. Every other string is ignored.
        switch (commond) {
            case "destoryPayResult":
                finish();//关闭支付结果界面
                EventBus.getDefault().post("destoryTimeOrder");
                break;
        }
    }

}
