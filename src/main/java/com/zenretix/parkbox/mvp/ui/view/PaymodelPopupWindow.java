/*
 * A bottom popup for choosing balance, WeChat or Alipay payment. The constructor stores whether
 * balance payment is allowed, inflates paymodel, styles and wires the rows and marks the initial
 * mode. It then configures the window and sizes a tap-to-dismiss area inside the layout. A row tap
 * moves the check mark and calls the matching PayCallBack method without closing the popup. Every
 * dismissal calls the callback's dismiss.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.rentenix.library.utils.DisplayUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.PayCallBack;

public class PaymodelPopupWindow extends PopupWindow  implements View.OnClickListener{
    private View parentView;
    Activity activity;
    private int popupHeight;
    private int popupWidth;
    PayCallBack callback;
    View view;
    PaymodeItemView cash_pay,wechat,alipay;
    private   int payModel = 1;
    /**
     * The constructor assigns this before initView runs, because initView reads it to decide
     * whether the balance row responds to taps.
     */
    boolean canCashPay = false;
    public PaymodelPopupWindow(Activity activity, View v, PayCallBack payCallBack,int payModel,boolean canCashPay) {
        super(activity);
        this.activity = activity;
        this.callback = payCallBack;
        this.payModel = payModel;
        this.view = v;
        this.canCashPay = canCashPay;
        initView(activity);
        // setPopConfig needs parentView, so it comes after initView.
        setPopConfig();
    }

    private void initView(Context context) {
        parentView =  View.inflate(context, R.layout.paymodel, null);
        cash_pay = parentView.findViewById(R.id.cash_pay);
        wechat = parentView.findViewById(R.id.wechat);
        alipay = parentView.findViewById(R.id.alipay);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if(callback!=null){
                    callback.dismiss();
                }
            }
        });
        // When balance payment is allowed, the row gets the default icon, dark text and a click
        // listener. Otherwise it gets the disabled icon and another text color and ignores taps,
        // so onClick then never receives cash_pay.
        if(canCashPay){
            cash_pay.setLogo(R.mipmap.order_icon_yue_default);
            cash_pay.setOnClickListener(this);
            cash_pay.setNameColor(Color.parseColor("#292929"));
        }else{
            cash_pay.setLogo(R.mipmap.order_icon_yue_disable);
            cash_pay.setNameColor(Color.parseColor("#7d879ca6"));
        }
        cash_pay.setName("余额");
        wechat.setLogo(R.mipmap.order_icon_weixin_default);
        wechat.setName("微信");
        wechat.setOnClickListener(this);
        alipay.setLogo(R.mipmap.order_icon_zhifubao_default);
        alipay.setName("支付宝");
        alipay.setOnClickListener(this);
        setContentView(parentView);
        // Shows the check mark for the constructor's mode; a value outside 1 to 3 leaves every row
        // unchecked.
        setPaymodel(this.payModel);
    }

    // 1: 余额, 2: 微信, 3: 支付宝
    public void setPaymodel(int paymodel){
        // Clearing first keeps at most one check mark visible however often this is called.
        clearAllPayModel();
        switch (paymodel){
            case 1:
                cash_pay.setCheckVisibility(View.VISIBLE);
                break;
            case 2:
                wechat.setCheckVisibility(View.VISIBLE);
                break;
            case 3:
                alipay.setCheckVisibility(View.VISIBLE);
                break;
        }
    }
    public void clearAllPayModel(){
        cash_pay.setCheckVisibility(View.GONE);
        wechat.setCheckVisibility(View.GONE);
        alipay.setCheckVisibility(View.GONE);
    }

    /**
     * Gives bottomView the window height left after the panel, a 47 dp margin and the status bar,
     * and makes a tap on it dismiss the popup. Example: a 2160 px window, a 700 px panel, 129 px
     * for 47 dp and an 80 px status bar give 1251 px.
     */
    public void setBottom(View v) {
        View bottomView = v.findViewById(R.id.bottomView);
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame is used as the status bar height.
        int statusBarHeight = frame.top;
        // This first measurement gives the panel height before bottomView is resized.
        parentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = parentView.getMeasuredHeight();
        layoutParams.height = DisplayUtils.getWindowHeight(activity)- popupHeight- DisplayUtils.dp2px(activity, 47)-statusBarHeight;
        bottomView.setLayoutParams(layoutParams);
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setPopConfig() {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setBottom(parentView);
        // Measured again after bottomView was resized so that showUp and showUp2 use the final
        // size.
        parentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = parentView.getMeasuredHeight();
        popupWidth = parentView.getMeasuredWidth();
    }
    public void showUp(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Bottom edge at the anchor's top, horizontally centred on the anchor's left edge: anchor
        // x 50 and popup width 300 give x -100.
        showAtLocation(v, Gravity.NO_GRAVITY, location[0] - popupWidth / 2, location[1]
                - popupHeight);
    }
    public void showUp2(View v){
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centred on the anchor's middle: anchor x 50, width 100 and popup width 300 give 50 + 50
        // - 150 = -50.
        showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth / 2, location[1]
                - popupHeight);
    }

    @Override
    public void onClick(View view) {
        // Each branch updates the check mark before calling the callback; the popup is not
        // dismissed here.
        switch (view.getId()){
            case R.id.cash_pay:
                setPaymodel(1);
                if(callback!=null){
                    callback.cashPay();
                }
                break;
            case R.id.wechat:
                setPaymodel(2);
                if(callback!=null){
                    callback.WxPay();
                }
                break;
            case R.id.alipay:
                setPaymodel(3);
                if(callback!=null){
                    callback.AliPay();
                }
                break;
        }
    }
}
