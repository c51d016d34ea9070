/*
 * Shows a dialog for picking a payment method. onCreate inflates dialog_paymode, puts the
 * constructor's price in the amount label and wires three taps. The cancel icon dismisses the
 * dialog. The two payment rows forward to the PayCallBack set through setCallback, if there is
 * one. A payment tap does not close the dialog; the callback owner decides that.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.PayCallBack;

public class PayModeDialog extends AlertDialog {

    private ImageView paymode_cancel;

    private  TextView paymode_money;
    private RelativeLayout paymode_wx;
    private RelativeLayout paymode_zfb;

    private Context context;
    private String totalPrice;
    public PayModeDialog(Context context,String totalPrice) {
        super(context);
        this.context = context;
        this.totalPrice = totalPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paymode);
        // init must follow setContentView because the views only exist after it; initData and
        // initEvent both dereference the fields that initView looks up.
        init();
    }

    private void init() {
        initView();
        initData();
        initEvent();
    }
    private void initView() {
        paymode_cancel = findViewById(R.id.paymode_cancel);
        paymode_money = findViewById(R.id.paymode_money);
        paymode_wx = findViewById(R.id.paymode_wx);
        paymode_zfb = findViewById(R.id.paymode_zfb);

    }

    private void initData() {
        // The price string is shown exactly as given after a yuan sign, so "12.50" becomes
        // "¥12.50".
        paymode_money.setText("¥"+totalPrice);
    }
    public void setCallback(PayCallBack payCallBack){
        this.payCallBack = payCallBack;
    }
    /**
     * This field is read at click time, so setCallback may be called before or after the dialog is
     * shown; while it is null, payment taps do nothing.
     */
    PayCallBack payCallBack;
    private void initEvent() {
        paymode_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        paymode_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(payCallBack!=null){
                    payCallBack.WxPay();
                }
            }
        });
        paymode_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(payCallBack!=null){
                    payCallBack.AliPay();
                }
            }
        });
    }

}
