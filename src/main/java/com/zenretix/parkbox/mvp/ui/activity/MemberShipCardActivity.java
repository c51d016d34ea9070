/*
 * Shows the membership card's price, privileges and expiry, and sells the card using coin balance,
 * WeChat Pay or Alipay. initData registers with WeChat and requests card info; showCardInfo
 * redraws the privilege rows and sets isClick, which decides whether the buy area may open the
 * pay-mode popup. A first tap opens the popup, whose callback sets PAYMODE; a second tap sends the
 * matching order request. startPay checks an order at once when isCoin is set and otherwise hands
 * it to WeChat, while Alipay runs on a worker thread whose result comes back through mHandler
 * before the order is checked.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.PayResult;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.PayCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerMemberShipCardComponent;
import com.zenretix.parkbox.di.module.MemberShipCardModule;
import com.zenretix.parkbox.mvp.contract.MemberShipCardContract;
import com.zenretix.parkbox.mvp.model.entity.CardInfo;
import com.zenretix.parkbox.mvp.model.entity.CheckOrderBean;
import com.zenretix.parkbox.mvp.model.entity.OrderInfo;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.Recharge;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.MemberShipCardPresenter;
import com.zenretix.parkbox.mvp.ui.view.GradientTextView;
import com.zenretix.parkbox.mvp.ui.view.PaymodelPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class MemberShipCardActivity extends BaseActivity<MemberShipCardPresenter> implements MemberShipCardContract.View {

    @BindView(R.id.back) ImageView back; // 返回
    @BindView(R.id.bottomRL) RelativeLayout bottomRL; // 底部
    @BindView(R.id.membership_iv) ImageView membership_iv; // 会员卡背景图
    @BindView(R.id.member_below_open) TextView member_below_open; // 开通按钮
    @BindView(R.id.vipMoney) GradientTextView vipMoney; // 费用
    @BindView(R.id.ContentLL) LinearLayout ContentLL; // vip信息
    @BindView(R.id.member_below_rightbg) LinearLayout member_below_rightbg; // 开通背景
    @BindView(R.id.member_below_time) GradientTextView member_below_time; // 结束时间
    @BindView(R.id.new_open) TextView new_open; // 开通背景
    /**
     * True only while the card is not yet owned (status 0 in showCardInfo); it gates buying and
     * picks which back-button statistic is sent.
     */
    private boolean isClick = false;
    private static final int SDK_PAY_FLAG = 1002;
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    Recharge recharge;
    /**
     * Alipay order data saved by startAliPay so that mHandler can read its order id once the SDK
     * result arrives on the main thread.
     */
    private OrderPayInfo.Data aliPaydata;
    private Gson gson;
    private IWXAPI api;
    /**
     * Pay mode for the next order: 1 is coins, 2 is WeChat and 3 is Alipay, matching the switch in
     * onViewClicked; the popup callback overwrites it.
     */
    private int PAYMODE = 2;
    /**
     * A non-null value means the popup is open, so the next tap on the buy area pays instead of
     * opening it; the callback's dismiss sets it back to null.
     */
    PaymodelPopupWindow paymodelPopupWindow;

    @Override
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home://返回
                // isClick starts false, so a back press before showCardInfo has run reports the
                // paid-card statistic.
                if (isClick) {//未购买
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.buyfanscard_backbotton_click);
                } else {//已购买
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.paidfanscard_backbotton_click);
                }
                // The activity finishes here, and the item is still handed to super below, whose
                // result is returned.
                killMyself();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        gson = appComponent.gson();
        DaggerMemberShipCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberShipCardModule(new MemberShipCardModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected View initView() {

        View view = LayoutInflater.from(this).inflate(R.layout.activity_membership_card, null, false);
        return view;
    }







    @Override
    protected void initData() {
        regToWx();
        // regToWx runs before the card request so that api is set before any order can reach
        // startPay.
        mPresenter.getCardInfo();
        try {
            // A caller can pass hideBottom=true to hide the purchase bar; the default of false
            // leaves it visible.
            boolean hideBottom = getIntent().getBooleanExtra("hideBottom", false);
            if (hideBottom) {
                bottomRL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    private void regToWx() {
        // api is used later only in startPay, where sendReq hands the WeChat order over.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }


    //开启调转支付
    @Override
    public void startPay(OrderPayInfo orderPayInfo, Boolean isCoin) {
        // Coin orders involve no third-party app: the order id from the reply is checked with the
        // server at once, with false as the second argument.
        if (isCoin) {
            CheckOrderBean checkOrderBean = new CheckOrderBean();
            OrderPayInfo.Data data =  gson.fromJson(orderPayInfo.getData(), OrderPayInfo.Data.class);
            checkOrderBean.setOrder_id(data.getOrder_id());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(checkOrderBean));
            mPresenter.checkOrder(body,false);
        } else {
            PayReq req = new PayReq();
            // The reply's data string is parsed into OrderPayInfo.Data, and each field is copied
            // into the WeChat PayReq under the app id registered in regToWx.
            OrderPayInfo.Data data = gson.fromJson(orderPayInfo.getData(), OrderPayInfo.Data.class);
            req.appId = WX_APP_ID;
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.packageValue = data.getPackageX();
            req.sign = data.getSign();
            // order_id and isFresh are written to preferences before sendReq, so they are already
            // stored by the time control passes to WeChat.
            PrefUtils.setString(this, "order_id", data.getOrder_id());
            Timber.tag("开始调用支付接口").w(req.toString());
            PrefUtils.setBoolean(this, "isFresh", true);
            // When sendReq returns false, the user is told to install WeChat and no order check is
            // made.
            if (!api.sendReq(req)) {
                ToastUtil.showAnimToast(this, "请先安装微信再支付吧", 2000L);
            }
        }
    }

    /**
     * Coins are allowed only when the balance, truncated to an int, is at least 99: "99.5" gives
     * 99 and true, while "98.9" gives 98 and false. A missing or unparsable balance is caught and
     * yields false.
     */
    public boolean canUserPoin() {
        boolean flag = false;
        try {
            float price  = Float.valueOf(ConstantsV2.userResume.getBalance());
            if ((int)price >= 99){
                flag = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }
    /**
     * Returns the balance as a float, or 0 when userResume or its balance is missing or not a
     * number.
     */
    public float getUserPoin() {
        float price = 0;
        try {
            price = Float.valueOf(ConstantsV2.userResume.getBalance());
        }catch (Exception e){
            e.printStackTrace();
        }
        return price ;
    }
    /**
     * Computes the amount still needed to reach 99 in BigDecimal, then returns it as a float
     * string: a balance of "40.50" gives "58.5", and "120" gives "-21.0". On any failure the
     * result stays "0".
     */
    public String getCash() {
        String cash = "0";
        try {
            BigDecimal bd_98 = new BigDecimal("99.00");
            BigDecimal bd2 = new BigDecimal(ConstantsV2.userResume.getBalance());
            cash =""+bd_98.subtract(bd2).floatValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return cash ;
    }




    @OnClick({R.id.back, R.id.member_below_rightbg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.member_below_rightbg:
                // When the card is already owned, taps only show a toast and no order is placed.
                if (isClick) {
                    // With no popup open, one is shown preselected to coins if the balance allows
                    // and to WeChat otherwise, and the method returns without paying; the user
                    // confirms with a second tap.
                    if (paymodelPopupWindow == null){
                        if (canUserPoin()){
                            PAYMODE = 1;
                        }else {
                            PAYMODE = 2;
                        }
                        paymodelPopupWindow = new PaymodelPopupWindow(this,member_below_rightbg,payCallBack,PAYMODE, canUserPoin());
                        paymodelPopupWindow.showUp(member_below_rightbg);
                        return;
                    }
                    // Reaching this point means the popup is showing, so the buy statistic is sent
                    // and the order uses the mode last set by the callback.
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.buyfanscard_buybotton_click);
                    // A PAYMODE other than 1, 2 or 3 places no order, but the popup is still
                    // dismissed.
                    switch (PAYMODE){
                        case 1:
                            cashPay();
                            break;
                        case 2:
                            WXPay();
                            break;
                        case 3:
                            AliPay();
                            break;
                    }
                    paymodelPopupWindow.dismiss();
                } else {
                    ToastUtil.showAnimToast(this, "您已开通");
                }

                break;
        }

    }

    /**
     * Popup choices only record the pay mode; nothing is ordered until the next tap on the buy
     * area. dismiss clears the popup reference, so the following tap builds a new popup and resets
     * PAYMODE from the balance.
     */
    PayCallBack payCallBack = new PayCallBack() {
        @Override
        public void WxPay() {
            PAYMODE = 2;
        }

        @Override
        public void AliPay() {
            PAYMODE = 3;
        }

        @Override
        public void cashPay() {
            PAYMODE = 1;
        }

        @Override
        public void dismiss() {
            paymodelPopupWindow = null;
        }
    };
    @Subscribe
    public void onEvent(String msg) {
        // The EventBus string "MemberCard" reloads card info; any other string is ignored.
        switch (msg) {
            case "MemberCard":
                mPresenter.getCardInfo();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * WXPay and AliPay send the same order fields, all cash and no coin; they differ only in the
     * presenter call that handles the reply.
     */
    public void WXPay() {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setVipType("99");
        orderInfo.setOrderType("601");
        orderInfo.setCashPay("99");
        orderInfo.setCoinPay("0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(orderInfo));
        mPresenter.requestOrder(body, false);
    }
    /**
     * Works like WXPay with the amounts swapped, 0 cash and 99 coin, and passes true as the second
     * requestOrder argument.
     */
    public void cashPay() {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setVipType("99");
        orderInfo.setOrderType("601");
        orderInfo.setCashPay("0");
        orderInfo.setCoinPay("99");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(orderInfo));
        mPresenter.requestOrder(body, true);
    }
    public void AliPay() {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setVipType("99");
        orderInfo.setOrderType("601");
        orderInfo.setCashPay("99");
        orderInfo.setCoinPay("0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(orderInfo));
        mPresenter.aliPayRequestOrder(body);
    }

    @Override
    public void startAliPay(OrderPayInfo orderPayInfo) {
        // A null reply starts nothing; otherwise its data is stored in aliPaydata for the handler
        // to use.
        if (orderPayInfo != null) {
            aliPaydata = gson.fromJson(orderPayInfo.getData(), OrderPayInfo.Data.class);
            final String alipaysign = aliPaydata.getAlipaysign();//支付宝返回的订单信息
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result
            // map is sent back through mHandler instead of touching the UI from that thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(MemberShipCardActivity.this);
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
    }
    /**
     * The handler is created together with the activity on the main thread, so handleMessage runs
     * there and can show toasts and call the presenter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    //noinspection unchecked
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。*/
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    System.out.println("PayPay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showAnimToast(MemberShipCardActivity.this, "支付成功");
                        // The order id comes from aliPaydata, which startAliPay set before the pay
                        // thread started.
                        CheckOrderBean checkOrderBean = new CheckOrderBean();
                        checkOrderBean.setOrder_id(aliPaydata.getOrder_id());
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(checkOrderBean));
                        mPresenter.checkOrder(body);

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showAnimToast(MemberShipCardActivity.this, "支付失败");
                    }


                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu stays empty.
        return true;
    }

    @Override
    public void showresp(ResponseResult responseResult) {
        // Only reply code "000" triggers a card reload; any other code changes nothing on screen.
        if (responseResult.getCode().equals("000")) mPresenter.getCardInfo();
    }

    @Override
    public void showCardInfo(CardInfo info) {
        Log.d("tag",String.valueOf(info));
        if (info != null) {
            // Status 1 sends the paid-card page statistic; every other status counts as the buy
            // page.
            if (info.getStatus() == 1){
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(MemberShipCardActivity.this, StatisticeConstants.paidfanscard_page_load);
            }else {
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(MemberShipCardActivity.this, StatisticeConstants.buyfanscard_page_load);
            }
            // The price is shown as ¥, then the price, then /年, so a price of 99 gives ¥99/年.
            vipMoney.setText("¥"+info.getPrice()+"/年");
            try {
                JsonParser jp =  new JsonParser();
                // The privilege list is serialized with Gson and parsed back as a JSON array so
                // that each element can be read as a VipInfo; a non-array result throws and is
                // caught below.
                JsonArray jsonArray = jp.parse(gson.toJson(info.getPrivilege())).getAsJsonArray();
                ArrayList<CardInfo.VipInfo> tempList = new ArrayList<CardInfo.VipInfo>();
                // Old rows are removed first so that each reload redraws the list instead of
                // appending to it.
                ContentLL.removeAllViews();
                for (JsonElement user : jsonArray) {
                    CardInfo.VipInfo vipInfo = gson.fromJson(user, CardInfo.VipInfo.class);
                    tempList.add(vipInfo);
                    View view = LayoutInflater.from(this).inflate(R.layout.vip_info_item, null);
                    TextView contentText = (TextView)view.findViewById(R.id.content);
                    TextView title = (TextView)view.findViewById(R.id.title);
                    ImageView image = (ImageView)view.findViewById(R.id.image);
                    contentText.setText(vipInfo.getContent());
                    title.setText(vipInfo.getTitle());
                    Glide.with(this).load(vipInfo.getImageurl()).into(image);
                    ContentLL.addView(view);
                }

            } catch (Exception e) {
                // A failure in the privilege list only stops the rows; the status handling below
                // still runs.
                e.printStackTrace();
            }
            // Status 0 enables buying and shows the new-open label, and status 1 disables buying
            // and shows the expiry; any other status leaves the views and isClick unchanged.
            switch (info.getStatus()){
                case 0://未开通
                    isClick = true;
                    member_below_open.setVisibility(View.GONE);
                    member_below_time.setVisibility(View.GONE);
                    new_open.setVisibility(View.VISIBLE);
                    member_below_rightbg.setBackgroundColor(Color.parseColor("#ff630a"));
                    break;
                case 1://开通
                    isClick = false;
                    member_below_open.setVisibility(View.VISIBLE);
                    member_below_time.setVisibility(View.VISIBLE);
                    // The price is hidden only in this branch; status 0 does not set its
                    // visibility.
                    vipMoney.setVisibility(View.GONE);
                    member_below_time.setText("有效期至："+info.getExpire_date());
                    new_open.setVisibility(View.GONE);
                    member_below_rightbg.setBackgroundColor(Color.parseColor("#e7bb8c"));
                    break;
            }
        }
    }
}
