/*
 * Runs a balance recharge screen: it loads recharge options through the presenter, lets the user
 * pick one, and starts a WeChat or Alipay payment for it. initData registers with WeChat and
 * requests the option list, which comes back in showList; that method shows the balance and builds
 * one tappable tile per recharge rule. Tapping a tile stores the chosen rule and opens a
 * payment-mode popup whose callback sets PAYMODE. The pay button then posts an order through the
 * presenter, which answers via startAliPay or startPay. Alipay results return through mHandler to
 * an order check, and WeChat success arrives as an "isRecharge" bus event; both paths reload the
 * list.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.PayResult;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.PayCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerCashComponent;
import com.zenretix.parkbox.di.module.CashModule;
import com.zenretix.parkbox.mvp.contract.CashContract;
import com.zenretix.parkbox.mvp.model.entity.CheckOrderBean;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.Recharge;
import com.zenretix.parkbox.mvp.model.entity.RechargeBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.CashPresenter;
import com.zenretix.parkbox.mvp.ui.view.PaymodelPopupV2Window;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class CashActivity extends BaseActivity<CashPresenter> implements CashContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.userinfo)
    TextView userinfo;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_next_pay)
    TextView tv_next_pay;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    /**
     * Set by startAliPay and read by mHandler after the Alipay call returns, so a payment result
     * is only handled correctly once startAliPay has run.
     */
    private OrderPayInfo.Data aliPaydata;
    /**
     * Tags messages posted from the Alipay worker thread so mHandler can recognise them.
     */
    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Null until a tile is tapped; AliPayEx and WXPay do nothing while it or recharge is null.
     */
    Recharge.RechargeRule selectRechargeRule;
    Recharge recharge;
    /**
     * Created lazily on the first tile tap and reused for later taps.
     */
    PaymodelPopupV2Window paymodelPopupWindow;

    /**
     * 2 selects WeChat, which is the default, 3 selects Alipay and 1 selects cash. The pay button
     * starts a payment only for 2 and 3.
     */
    private int PAYMODE = 2;
    /**
     * Passed to the popup: each choice overwrites PAYMODE, and closing the popup hides the bottom
     * pay bar.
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
            rlBottom.setVisibility(View.INVISIBLE);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCashComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .cashModule(new CashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_cash, null, false);
    }

    @Override
    protected void initData() {
        // Registers with WeChat before any order can be placed, so api is set when startPay later
        // calls sendReq.
        regToWx();
        // The response is delivered to showList, which rebuilds the tiles.
        mPresenter.getPayList();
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

    /**
     * Any exception while parsing or building tiles is caught and printed. Tiles added before the
     * failure stay on screen.
     */
    @Override
    public void showList(ResponseResult ret) {
        try {
            recharge = new Gson().fromJson(ret.getData(), Recharge.class);
            // A missing balance is shown as "0.00" rather than left blank.
            if (recharge.getBalance() == null)
                money.setText("0.00");
            else
                money.setText(recharge.getBalance());

            if (recharge.getGrant() == null)
                recharge.setGrant("0");
            // Normalises the parts for display. For example, recharge "0.0" and grant null become
            // "0" and "0", so the line reads with ¥0 for both amounts.
            if (recharge.getRecharge() == null || recharge.getRecharge().equals("0.0"))
                recharge.setRecharge("0");
            content.setText(String.format("包含：充值余额 ¥%s + 返现余额 ¥%s", recharge.getRecharge(), recharge.getGrant()));

            // Cleared first because the list is reloaded after each successful recharge, and the
            // old tiles would otherwise pile up.
            flexboxLayout.removeAllViews();
            for (int i = 0; i < recharge.getRecharge_rule().size(); i++) {
                // Inflated without a parent, so the layout parameters are set explicitly below.
                View view = LayoutInflater.from(this).inflate(R.layout.activity_cash_item, null);
                Recharge.RechargeRule rechargeRule = recharge.getRecharge_rule().get(i);

                // This local shadows the money field, so the balance text above is not touched
                // inside the loop.
                TextView money = view.findViewById(R.id.money);
                money.setText(rechargeRule.getRecharge() + "元");
                TextView gift = view.findViewById(R.id.gift);
                // The bonus label is hidden only for null, "0" or "0.0". Any other value, such as
                // "0.00", is shown as "赠送0.00元".
                if (rechargeRule.getGrant() == null || rechargeRule.getGrant().equals("0") || rechargeRule.getGrant().equals("0.0")) {
                    gift.setVisibility(View.GONE);
                } else {
                    gift.setVisibility(View.VISIBLE);
                    gift.setText("赠送" + rechargeRule.getGrant() + "元");
                }
                RelativeLayout rechargeRL = view.findViewById(R.id.rechargeRL);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                // Gives each tile a 15dp bottom margin so the wrapped rows stay apart.
                int pace = DisplayUtils.dp2px(this, 15F);
                params.setMargins(0, 0, 0, pace);
                rechargeRL.setLayoutParams(params);
                rechargeRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        disabledView(rechargeRL);
                        // rechargeRule is a fresh local on each pass, so every tile's listener
                        // keeps its own rule.
                        selectRechargeRule = rechargeRule;
                        tv_total_price.setText(rechargeRule.getRecharge() + "");
                        rlBottom.setVisibility(View.VISIBLE);
                        if (paymodelPopupWindow == null)
                            paymodelPopupWindow = new PaymodelPopupV2Window(CashActivity.this, rlBottom, payCallBack,
                                    2);
                        paymodelPopupWindow.showUp(rlBottom);
                        // The pay button only becomes active and highlighted after a tile has been
                        // chosen.
                        tv_next_pay.setBackgroundResource(R.color.text_p0);
                        tv_next_pay.setClickable(true);
                    }
                });
                flexboxLayout.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.history, R.id.back, R.id.userinfo,R.id.tv_next_pay})
    public void onViewClicked(View view) {
        disabledView(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.history://交易记录
                try {
                    // Statistics reporting is wrapped in a try, so a failure there, for example a
                    // null user record, still lets navigation continue.
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.personalpage_Credit_footprints + ConstantsV2.userResume.getCid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ActivityHelper.initTop(this).startActivity(CashHistoryActivity.class);
                break;
            case R.id.userinfo://用户充值协议
                loadWeb("http://activity.company.example/protocol/index.html", "用户充值协议");
                break;
            case R.id.tv_next_pay://去支付
                // The popup is closed before the order is placed.
                if (paymodelPopupWindow != null)
                    paymodelPopupWindow.dismiss();
                try {
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.balance_confirm_Payment + ConstantsV2.userResume.getCid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any PAYMODE other than 3 or 2 places no order here.
                if (PAYMODE == 3) {
                    AliPayEx();
                } else if (PAYMODE == 2) {
                    WXPay();
                }
                break;
        }
    }

    /**
     * Passes the URL and the title to the web screen as an ordered list, URL first and title
     * second. The screen is opened only when the network is connected; otherwise a toast is shown.
     */
    protected void loadWeb(String data, String title) {
        Intent intent = new Intent(this, WebLoadView.class);
        ArrayList<String> parameters = new ArrayList<>();
        parameters.add(data);
        parameters.add(title);
        intent.putStringArrayListExtra("parameters", parameters);
        if (DeviceUtils.netIsConnected(this)) {
            startActivity(intent);
        } else {
            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
        }
    }

     /**
      * Builds a recharge order of type 100 from the chosen rule and the recharge id, then posts it
      * as JSON. For example, a rule recharge of "50" becomes money 50.0. A non-numeric value makes
      * Float.valueOf throw, which is caught and no order is sent. The presenter replies through
      * startAliPay.
      */
     public void AliPayEx() {
        if (selectRechargeRule != null && recharge != null) {
            try {
                RechargeBean orderInfo = new RechargeBean();
                orderInfo.setMoney(Float.valueOf(selectRechargeRule.getRecharge()));
                orderInfo.setRid(Float.valueOf(recharge.getRid()));
                orderInfo.setOrderType(100);//充值协议类型固定100
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(orderInfo));
                mPresenter.aliPayRequestOrder(body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //调起微信支付的方法
    public void WXPay() {
        if (selectRechargeRule != null && recharge != null) {
            try {
                RechargeBean orderInfo = new RechargeBean();
                orderInfo.setMoney(Float.valueOf(selectRechargeRule.getRecharge()));
                orderInfo.setRid(Float.valueOf(recharge.getRid()));
                orderInfo.setOrderType(100);//充值协议类型固定100
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(orderInfo));
                // The presenter's order response is handled by startPay.
                mPresenter.requestOrder(body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startAliPay(OrderPayInfo orderPayInfo) {
        // PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on a new
        // thread. Its result map is handed back to the UI thread through mHandler.
        if (orderPayInfo != null) {
            // The server's data payload is parsed into aliPaydata, which mHandler later reads for
            // the order id.
            aliPaydata = new Gson().fromJson(orderPayInfo.getData(), OrderPayInfo.Data.class);
            final String alipaysign = aliPaydata.getAlipaysign();

            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(CashActivity.this);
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

    @Override
    public void showresp(ResponseResult responseResult) {
        // Called after the order check succeeds; reloading the list refreshes the balance and the
        // tiles.
        ToastUtil.showAnimToast(this, "冲值成功");
        mPresenter.getPayList();
    }

    /**
     * Created while the activity is constructed, so it is bound to the main looper and
     * handleMessage runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the raw result map from payV2 so its status and result text can be
                    // read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    System.out.println("Pay: = " + resultInfo);
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        CheckOrderBean checkOrderBean = new CheckOrderBean();
                        // The saved scan value is added to the check only when it is non-empty;
                        // otherwise qrcode_id stays unset.
                        String scan = PrefUtils.getString(CashActivity.this, "scan", null);
                        if (!TextUtils.isEmpty(scan)) {
                            checkOrderBean.setQrcode_id(scan);
                        }
                        checkOrderBean.setOrder_id(aliPaydata.getOrder_id());
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                new Gson().toJson(checkOrderBean));
                        // The presenter verifies the order, and showresp is called when it
                        // succeeds.
                        mPresenter.alicheckOrder(body);
                    } else {
                        ToastUtil.showAnimToast(CashActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 向微信请求获取订单,把订单丢给微信
     */
    @Override
    public void startPay(OrderPayInfo orderPayInfo) {

        CheckOrderBean checkOrderBean = new CheckOrderBean();
        PayReq req = new PayReq();
        // Copies the server-signed fields one to one into the WeChat payment request; the app id
        // comes from the constant, not the response.
        OrderPayInfo.Data data = new Gson().fromJson(orderPayInfo.getData(), OrderPayInfo.Data.class);
        req.appId = WX_APP_ID;
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackageX();
        req.sign = data.getSign();

        //增加查询订单接口必要字段
        PrefUtils.setString(CashActivity.this, "order_id", data.getOrder_id());
        // The order identifiers and the isRecharge flag are written to preferences before sendReq,
        // so they are already stored by the time the payment result returns.
        PrefUtils.setString(CashActivity.this, "orderid", data.getorderId());
        PrefUtils.setString(CashActivity.this, "order_type", data.getOrder_type());
        PrefUtils.setString(this, "trade_no", data.getTrade_no());
        PrefUtils.setBoolean(CashActivity.this, "isRecharge", true);
        Timber.tag("开始调用支付接口").w(req.toString());
        // sendReq returns false when the request cannot be handed to WeChat, and the toast then
        // stays for 2000 ms.
        if (!api.sendReq(req)) {
            ToastUtil.showAnimToast(this, "请先安装微信再支付吧", 2000L);
        }
    }

    /**
     * 将该app注册到微信
     */
    private void regToWx() {
        // The third argument turns on WeChat's signature check for this app.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);

        //将应用的appId注册到微信
        api.registerApp(WX_APP_ID);
    }

    @Subscribe
    public void onEvent(String msg) {
        // Only the exact string "isRecharge" is acted on; any other String event is ignored.
        if ("isRecharge".equals(msg)) {
            ToastUtil.showAnimToast(this, "充值成功");
            mPresenter.getPayList();
        }
    }

}
