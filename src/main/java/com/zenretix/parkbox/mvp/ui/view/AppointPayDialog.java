/*
 * Shows a dialog with the amount to pay, prefixed by "¥", and two payment rows that each call a
 * method on the AssessFaorablePopu singleton; the cancel icon dismisses it. Views are looked up in
 * onCreate after setContentView, then filled, then wired.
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

/**
 * 选择支付方式（包含微信支付、支付宝支付）
 */

public  class AppointPayDialog extends AlertDialog {

    private ImageView paymode_cancel; //取消Dialog
    private TextView paymode_money; //支付金额
    private RelativeLayout paymode_wx;//微信支付
    private RelativeLayout paymode_zfb;//支付宝支付

    private Context context;
    private String totalPrice;

    public AppointPayDialog(Context context,String totalPrice) {
        super(context);
        this.context = context;
        this.totalPrice = totalPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paymode);
        // init runs after setContentView because findViewById finds the views only once the layout
        // is set; initData and initEvent in turn need the fields that initView assigns.
        init();
    }

    private void init() {
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        paymode_cancel = (ImageView) findViewById(R.id.paymode_cancel);
        paymode_money = (TextView) findViewById(R.id.paymode_money);
        paymode_wx = (RelativeLayout) findViewById(R.id.paymode_wx);
        paymode_zfb = (RelativeLayout) findViewById(R.id.paymode_zfb);
    }
    private void initData() {
        paymode_money.setText("¥"+totalPrice);
    }

    private void initEvent() {
        paymode_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        paymode_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment rows do not dismiss the dialog themselves; only the cancel icon
                // does.
                AssessFaorablePopu.getInstance().weixinPay();
            }
        });
        paymode_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessFaorablePopu.getInstance().AliPay();
            }
        });
    }

}
