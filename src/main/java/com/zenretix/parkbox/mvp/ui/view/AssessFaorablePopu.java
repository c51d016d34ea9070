/*
 * Shows a full-screen popup with an assessed item's name and icon, and a button that pays a fixed
 * present of 10 and then files a present order for that item. The button calls pay(), which stores
 * the server reply in appointBlanceBean. If the returned balance covers 10, blancePay() charges
 * the balance and then calls postToUid(). Otherwise the popup closes and an AppointPayDialog shows
 * the cash amount. weixinPay() or AliPay() then reuse the same appointBlanceBean and
 * appointPayDialog. An Alipay result comes back through mHandler, which on success also ends in
 * postToUid(), so pay() must have succeeded before any of these later steps run.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.rentenix.library.utils.PayResult;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.AppointBlanceBean;
import com.zenretix.parkbox.mvp.model.entity.AssessBean;
import com.zenretix.parkbox.mvp.model.entity.AssessPayPresentBean;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.fragment.BoxFragment;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class AssessFaorablePopu extends PopupWindow {
    /**
     * WeChat API handle created and registered in regToWx(); requestOrder() sends the built PayReq
     * through it, so regToWx() must run before any WeChat payment.
     */
    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private Context context;
    private AssessBean assessBean;
    private View view;
    private AutoLinearLayout pop_layout;
    private HexagonViewV2 assess_icon;
    private TextView assess_name;
    private Button btn;
    private Gson gson = new Gson();
    private AppointPayDialog appointPayDialog;
    private AppointBlanceBean.Data data;
    private ImageView iv_close;
    /**
     * Message code that marks the Alipay result posted from the payment thread, so mHandler can
     * tell it apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1002;
    private OrderPayInfo.Data aliPaydata;
    /**
     * Set to the most recently constructed popup by the constructor and returned by getInstance();
     * it is replaced by the next construction and is null before the first one.
     */
    private static AssessFaorablePopu sAssessFaorablePopu;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds this popup, so the
     * Alipay result from the worker thread is handled back on that thread, where toasts and
     * network calls are started.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map returned by PayTask.payV2 in requestOrderAlipay().
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    System.out.println("PayPay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Calls getIndexData on BoxFragment.newInstance(), then files the present
                        // order; this branch needs appointBlanceBean from a successful pay().
                        BoxFragment.newInstance().getIndexData();
                        // Stamps the order with type "1000" and the assessed order id, as pay()
                        // did, before posting it to postToUid().
                        appointBlanceBean.getOrder().setOrderType("1000");
                        appointBlanceBean.getOrder().setOrder_id(assessBean.getOrder_id());
                        postToUid(gson.toJson(appointBlanceBean.getOrder()));

                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // 支付宝支付失败后的逻辑
                        ToastUtil.showAnimToast(context, "支付失败");
                    }
                }
                default:
                    break;
            }
        }
    };
    private AppointBlanceBean orderBean;
    private AppointBlanceBean appointBlanceBean;

    public static AssessFaorablePopu getInstance() {
        return sAssessFaorablePopu;
    }

    /**
     * Steps run in a fixed order: inflate the layout, register with WeChat, find the views, attach
     * the listeners to those views, then set the content view and fill in the name and icon.
     */
    public AssessFaorablePopu(Context context, AssessBean assessBean) {
        super(context);
        sAssessFaorablePopu = this;
        this.context = context;
        this.assessBean = assessBean;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.assessfaovo_popu, null);
        regToWx();
        initView();
        initEvent();
        initData();
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    private void initView() {
        pop_layout = (AutoLinearLayout) view.findViewById(R.id.pop_layout);
        assess_icon = (HexagonViewV2) view.findViewById(R.id.assess_icon);
        assess_name = (TextView) view.findViewById(R.id.assess_name);
        btn = (Button) view.findViewById(R.id.btn);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
    }

    /**
     * Makes the popup fill the screen and take focus, so touches anywhere on screen reach the
     * content view's touch listener.
     */
    private void initData() {
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopuWindow);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // view添加OnTouchListener监听判断获取触屏位置如果在pop_layout外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            // Compares the touch position with pop_layout's bounds; for example, with pop_layout
            // spanning y 300 to 900, a release at y 200 or y 950 dismisses the popup, while a
            // release at y 500 with x inside the bounds keeps it open. pop_layout's bounds are
            // relative to its parent, and the event coordinates are relative to view.
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.pop_layout).getTop();
                int btn = view.findViewById(R.id.pop_layout).getBottom();
                int left = view.findViewById(R.id.pop_layout).getLeft();
                int right = view.findViewById(R.id.pop_layout).getRight();

                int y = (int) event.getY();
                int x = (int) event.getX();
                // Acts only when the finger lifts, so a press that starts outside the box closes
                // the popup on release, not on touch down.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 点击坐标在menu之上
                    if (y < top) {
                        dismiss();
                    }
                    // 点击坐标在menu之下
                    if (y > btn) {
                        dismiss();
                    }
                    // 点击坐标在menu左边
                    if (x < left) {
                        dismiss();
                    }
                    // 点击坐标在menu右边
                    if (x > right) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch event that reaches view.
                return true;
            }
        });
        setUiData();
    }

    /**
     * Does nothing when no AssessBean was passed in; otherwise it sets the name and lets Glide
     * load the image URL into the hexagon view.
     */
    private void setUiData() {
        if (assessBean != null) {
            assess_name.setText(assessBean.getName());
            Glide.with(context).load(assessBean.getUrl()).into(assess_icon);
        }
    }

    private void initEvent() {


        // Builds the present request with order type "1000" and total and real pay both "10"; the
        // same 10 is the threshold that pay() checks against the balance.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssessPayPresentBean assessPayPresentBean = new AssessPayPresentBean();
                assessPayPresentBean.setOrderType("1000");
                assessPayPresentBean.setTotalPay("10");
                assessPayPresentBean.setRealPay("10");
                pay(gson.toJson(assessPayPresentBean));
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Posts the present request to the payPresent URL; replies whose code is not "000" are
     * ignored. On "000", the reply data is parsed into appointBlanceBean, and the order is stamped
     * with type "1000" and the assessed order id. The balance string is then read as a float:
     * "12.5" goes to blancePay() and "9.99" opens the cash dialog. A balance that can't be parsed
     * throws, is caught and printed, and nothing is shown.
     */
    public void pay(String jsonObject) {
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            api.postV2(context, URLConstants.payPresent(context), false, jsonObject, ResponseResult.class).
                    subscribe(new Observer<ResponseResult>() {
                        @Override
                        protected void onNext(ResponseResult baseBean) {
                            try {
                                if (baseBean.getCode().equals("000")) {
                                    appointBlanceBean = gson.fromJson(baseBean.getData().toString(), AppointBlanceBean.class);

                                    String balance = appointBlanceBean.getOrder().getBalance();
                                    appointBlanceBean.getOrder().setOrderType("1000");
                                    appointBlanceBean.getOrder().setOrder_id(assessBean.getOrder_id());
                                    if (10 <= Float.parseFloat(balance)) {
                                        blancePay(gson.toJson(appointBlanceBean.getOrder()));
                                    } else {
                                        // The popup closes but keeps appointBlanceBean and
                                        // appointPayDialog, which weixinPay() and AliPay() read
                                        // later.
                                        dismiss();
                                        String cashPay = appointBlanceBean.getOrder().getCashPay();
                                        appointPayDialog = new AppointPayDialog(context, cashPay);
                                        Window window = appointPayDialog.getWindow();
                                        // A fresh LayoutParams with x and y at 0 replaces the
                                        // dialog window's attributes before it is shown.
                                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                        params.x = 0;
                                        params.y = 0;
                                        window.setAttributes(params);
                                        appointPayDialog.setCanceledOnTouchOutside(true);
                                        appointPayDialog.show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the order to the balance-pay URL; on code "000", parses the reply into the data field,
     * sets order type "1000" and forwards it to postToUid(); any other code stops the flow
     * silently.
     */
    private void blancePay(String jsonObject) {
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            api.postV2(context, URLConstants.blancePay(context), false, jsonObject, ResponseResult.class).
                    subscribe(new Observer<ResponseResult>() {
                        @Override
                        protected void onNext(ResponseResult baseBean) {
                            try {
                                if (baseBean.getCode().equals("000")) {
                                    data = gson.fromJson(baseBean.getData().toString(), AppointBlanceBean.Data.class);
                                    data.setOrderType("1000");
                                    postToUid(gson.toJson(data));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 赠送订单申请
     * @param jsonObject
     */
    private void postToUid(String jsonObject) {
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            api.postV2(context, URLConstants.postToUid(context), false, jsonObject, ResponseResult.class).
                    subscribe(new Observer<ResponseResult>() {
                        @Override
                        protected void onNext(ResponseResult baseBean) {
                            try {
                                if (baseBean.getCode().equals("000")) {
                                    ToastUtil.showAnimToast(context, "赠送成功");
                                    dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信支付
     */
    public void weixinPay() {
        appointPayDialog.dismiss();
        requestOrder(gson.toJson(appointBlanceBean.getOrder()));
    }

    /**
     * 微信支付
     *
     * @param jsonObject
     */
    private void requestOrder(String jsonObject) {
        NetApi<ResponseResult> apis = new NetApi<>();
        try {
            apis.postV2(context, URLConstants.requestOrder(context), false, jsonObject, ResponseResult.class).subscribe(new Observer<ResponseResult>() {
                @Override
                protected void onNext(ResponseResult baseBean) {
                    try {
                        if (baseBean.getCode().equals("000")) {
                            PayReq req = new PayReq();
                            OrderPayInfo.Data data = gson.fromJson(baseBean.getData(), OrderPayInfo.Data.class);
                            req.appId = APP_ID;
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.nonceStr = data.getNoncestr();
                            req.timeStamp = data.getTimestamp();
                            req.packageValue = data.getPackageX();
                            req.sign = data.getSign();
                            PrefUtils.setString(context, "order_id", assessBean.getOrder_id());
                            PrefUtils.setString(context, "trade_no", data.getTrade_no());
                            PrefUtils.setBoolean(context, "isComment", true);
                            boolean success = api.sendReq(req);
                            if (!success) {
                                ToastUtil.showAnimToast(context, "请先安装微信再支付吧", 2000L);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝支付
     */
    public void AliPay() {
        appointPayDialog.dismiss();
        requestOrderAlipay(gson.toJson(appointBlanceBean.getOrder()));
    }

    /**
     * 支付宝支付
     *
     * @param jsonObject
     */
    private void requestOrderAlipay(String jsonObject) {
        NetApi<ResponseResult> apis = new NetApi<>();
        try {
            apis.postV2(context, URLConstants.requestOrderAlipay(context), false, jsonObject, ResponseResult.class).subscribe(new Observer<ResponseResult>() {
                @Override
                protected void onNext(ResponseResult baseBean) {
                    try {
                        if (baseBean.getCode().equals("000")) {
                            aliPaydata = gson.fromJson(baseBean.getData(), OrderPayInfo.Data.class);
                            final String alipaysign = aliPaydata.getAlipaysign();
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask((Activity) context);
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus subscriber that shows the success toast for the "ISCOMMENT" event string; it
     * receives events only while this instance is registered with EventBus.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("ISCOMMENT".equals(event)) {
            ToastUtil.showAnimToast(context, "赠送成功");
        }
    }
}
