/*
 * Runs a single-item purchase: it sends the item id from the launching intent to the presenter,
 * shows the returned order in a VendorPayHolder, and lets the user pick a payment channel in a
 * MemberShipCardDialog. The chosen channel and the order's out_trade_no go to the presenter's
 * payGoods. The ScanContract.View callbacks startWXPay and startAliPay then pass the payment
 * parameters to the matching SDK. PayTask results arrive on a worker thread and are posted through
 * mHandler to the main thread, where they may start an order check. mBuy, set by initPayInfo, is
 * the shared state that every later payment step reads.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BoxBaseHolder;
import com.rentenix.library.base.IHolderViewHandler;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.PayResult;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerScanComponent;
import com.zenretix.parkbox.di.module.ScanModule;
import com.zenretix.parkbox.mvp.contract.ScanContract;
import com.zenretix.parkbox.mvp.model.entity.BuyData;
import com.zenretix.parkbox.mvp.model.entity.BuyResponse;
import com.zenretix.parkbox.mvp.model.entity.CheckOrderBean;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.OpenDoorBean;
import com.zenretix.parkbox.mvp.model.entity.PayGoodsData;
import com.zenretix.parkbox.mvp.model.entity.PayResponse;
import com.zenretix.parkbox.mvp.model.entity.RollResponse;
import com.zenretix.parkbox.mvp.presenter.ScanPresenter;
import com.zenretix.parkbox.mvp.ui.holder.PayFailedHolder;
import com.zenretix.parkbox.mvp.ui.holder.PaySuccessHolder;
import com.zenretix.parkbox.mvp.ui.holder.VendorPayHolder;
import com.zenretix.parkbox.mvp.ui.view.MemberShipCardDialog;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ScanPayActivity extends BaseActivity<ScanPresenter> implements ScanContract.View ,IHolderViewHandler<BuyResponse>{

    /**
     * Message.what value that routes PayTask results through MyHandler; it is the only value
     * MyHandler acts on.
     */
    private static final int SDK_PAY_FLAG = 3;
    /**
     * Request codes for MemberShipCardActivity. onActivityResult checks neither resultCode nor
     * data, so any return triggers the follow-up: 1 requests the purchase again and 2 opens
     * MainActivity.
     */
    private static final int MEMBER_SHIP_CARD = 1;
    private static final int MEMBER_SHIP_CARD_FINISH = 2;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * Looper and runs aliPayCallback on the UI thread.
     */
    private final Handler mHandler = new MyHandler(this);
    @BindView(R.id.layout_contain)
    FrameLayout layout_contain;
    /**
     * Order from the latest initPayInfo call. The WeChat request, the success view and the order
     * check all read it, so each of them needs initPayInfo to have run first.
     */
    private BuyResponse mBuy;
    private Gson gson;
    private String mId;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // gson has to be captured here, before initData calls requestBuy, which serialises with
        // it.
        gson = appComponent.gson();
        DaggerScanComponent
                .builder()
                .appComponent(appComponent)
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_scan_pay_result, null, false);
        return view;
    }

    @Override
    protected void initData() {
        // If the intent has no "id" extra, the BuyData is sent with a null id.
        mId = getIntent().getStringExtra("id");
        requestBuy();
    }

    private void requestBuy() {
        BuyData buyData = new BuyData();
        buyData.setId(mId);
        // The body is JSON with a UTF-8 content type; the same pattern builds the CheckOrderBean
        // and PayGoodsData bodies.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(buyData));
        mPresenter.vendingBuy(requestBody);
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
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void startVerify(OpenDoorBean openDoor) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void initPayInfo(BuyResponse buyResponse) {
        // Each call builds a new holder and attaches it to layout_contain. The holder reports its
        // clicks back through onHolderViewHandle because this activity is set as its handler.
        VendorPayHolder mVendorPayHolder = new VendorPayHolder(this);
        mVendorPayHolder.addSelf2View(layout_contain);
        mVendorPayHolder.setData(buyResponse);
        mVendorPayHolder.setHolderViewHandler(this);
        mBuy = buyResponse;
    }

    @Override
    public void setPaySuccess() {
        PaySuccessHolder mPaySuccessHolder = new PaySuccessHolder(this);
        mPaySuccessHolder.addSelf2View(layout_contain);
        // The success view shows the order saved by initPayInfo, not data taken from the payment
        // result.
        mPaySuccessHolder.setData(mBuy);
        mPaySuccessHolder.setHolderViewHandler(this);
    }

    @Override
    public void setPayFailed() {
        PayFailedHolder mPayFailedHolder = new PayFailedHolder(this);
        mPayFailedHolder.addSelf2View(layout_contain);
        mPayFailedHolder.setHolderViewHandler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MEMBER_SHIP_CARD) {
            requestBuy();
        } else if (requestCode == MEMBER_SHIP_CARD_FINISH) {
            ActivityHelper.init(this).startActivity(MainActivity.class);
        }
    }

    /**
     * Only the "goods_pay" string switches to the success view, and any other posted string is
     * ignored. The key matches the flag startWXPay writes to preferences before sending its
     * request.
     */
    @Subscribe
    public void onEvent(String event) {
        switch (event) {
            case "goods_pay":
                setPaySuccess();
                break;
        }
    }

    /**
     * Static and holding the activity only weakly, so a pending message does not keep a finished
     * activity alive. If the activity has already been collected, the payment result is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BaseActivity> mActivity;

        public MyHandler(BaseActivity activity) {
            mActivity = new WeakReference<BaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference is typed BaseActivity, but the only constructor call passes this
            // ScanPayActivity, so the cast holds.
            ScanPayActivity activity = (ScanPayActivity) mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case SDK_PAY_FLAG:
                        activity.aliPayCallback(msg);
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * msg.obj is the Map that PayTask.payV2 returned in startAliPay. Only resultStatus "9000"
     * counts as success: it shows a success toast and asks the presenter to check the order using
     * mBuy's out_trade_no. Any other status, including null, only shows a failure toast and leaves
     * the view as it is.
     */
    private void aliPayCallback(Message msg) {
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.showAnimToast(this, "支付成功");
            CheckOrderBean checkOrderBean = new CheckOrderBean();
            checkOrderBean.setOrder_id(mBuy.getOut_trade_no());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(checkOrderBean));
            mPresenter.checkOrder(requestBody);
        } else {
            ToastUtil.showAnimToast(this, "支付失败");
        }
    }

    @Override
    public void startWXPay(PayResponse payResponse) {
        // The API object is created and registered with the appid taken from the server response
        // before the request is built.
        IWXAPI api = WXAPIFactory.createWXAPI(this, payResponse.getAppid(), true);
        api.registerApp(payResponse.getAppid());
        PayReq request = new PayReq();
        request.appId = payResponse.getAppid();
        request.partnerId = payResponse.getPartnerid();
        request.prepayId = payResponse.getPrepayid();
        request.nonceStr = payResponse.getNoncestr();
        request.timeStamp = payResponse.getTimestamp();
        request.packageValue = payResponse.getPackagex();
        request.sign = payResponse.getSign();
        // The trade number and the goods_pay flag are stored before sendReq, so they are already
        // saved whenever the payment result is handled.
        PrefUtils.setString(this, "out_trade_no", mBuy.getOut_trade_no());
        Timber.tag("开始调用支付接口").w(request.toString());
        PrefUtils.setBoolean(this, "goods_pay", true);
        // A false return from sendReq is reported as the client not being installed, and the toast
        // asks the user to install it first.
        if (!api.sendReq(request)) {
            ToastUtil.showAnimToast(this, "请先安装微信再支付吧", 2000);
        }
    }

    @Override
    public void startAliPay(PayResponse payResponse) {
        // A null response is ignored without any message.
        if (payResponse != null) {
            final String alipaysign = payResponse.getAlipaysign();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 returns only when the payment flow finishes, so it runs on a new
                    // thread. Its result Map is posted to mHandler, which passes it to
                    // aliPayCallback on the main thread.
                    PayTask alipay = new PayTask(ScanPayActivity.this);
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
    public void rollSuccess(NetResponse<RollResponse> result) {

    }

    /**
     * Only the order's out_trade_no goes into the JSON body. payfrom is passed to payGoods
     * separately and selects the channel: onHolderViewHandle passes "3" for paymode_wx and "2" for
     * paymode_zfb.
     */
    private void requestPay(BuyResponse buyResponse, String payfrom) {
        String outTradeNo = buyResponse.getOut_trade_no();
        PayGoodsData pay = new PayGoodsData();
        pay.setOut_trade_no(outTradeNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(pay));
        mPresenter.payGoods(requestBody, payfrom);
    }

    @Override
    public void onHolderViewHandle(String tag, BoxBaseHolder baseHolder, BuyResponse buyResponse, View view) {
        MemberShipCardDialog memberShipCardDialog;
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.btn_pay:
                // The dialog shows the order's discount as text. Its payment options call
                // requestPay with the buyResponse captured from this click.
                memberShipCardDialog = new MemberShipCardDialog(this, String.valueOf(buyResponse.getDiscount()));
                Window window = memberShipCardDialog.getWindow();
                // Fresh LayoutParams with a zero x/y offset replace the dialog window's attributes
                // before the dialog is shown.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.x = 0;
                params.y = 0;
                window.setAttributes(params);
                memberShipCardDialog.setCanceledOnTouchOutside(true);
                memberShipCardDialog.setOnClickHandler(new MemberShipCardDialog.OnClickHandler() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.paymode_wx:
                                requestPay(buyResponse, "3");
                                break;
                            case R.id.paymode_zfb:
                                requestPay(buyResponse, "2");
                                break;
                        }
                    }
                });
                memberShipCardDialog.show();
                break;
            case R.id.btn_close:
            case R.id.btn_finish:
                // Both the close and the finish buttons open MainActivity.
                ActivityHelper.init(ScanPayActivity.this).startActivity(MainActivity.class);
                break;
            case R.id.layout_member_card:
                // Records the click statistic, then opens MemberShipCardActivity for a result; the
                // request code decides what onActivityResult does afterwards.
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.personalpage_myfanscardbotton_click);
                ActivityHelper.initTop(this).startActivityForResult(MemberShipCardActivity.class, MEMBER_SHIP_CARD);
                break;
            case R.id.layout_member_card_finish:
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.personalpage_myfanscardbotton_click);
                ActivityHelper.initTop(this).startActivityForResult(MemberShipCardActivity.class, MEMBER_SHIP_CARD_FINISH);
                break;
        }
    }
}
