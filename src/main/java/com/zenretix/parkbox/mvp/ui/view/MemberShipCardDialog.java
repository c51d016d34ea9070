/*
 * Payment-method chooser dialog that shows a price and two payment options. onCreate sets the
 * layout and then, in order, binds the views, fills in the price and attaches the listeners.
 * Either option passes the tapped view to the registered OnClickHandler and dismisses; the close
 * icon only dismisses.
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

public class MemberShipCardDialog extends AlertDialog {

    private Context context;
    private String price;

    /**
     * The option listeners call this handler without a null check, so it must be set before the
     * user taps an option.
     */
    OnClickHandler onClickHandler;


    public void setOnClickHandler(OnClickHandler onClickHandler) {
        this.onClickHandler = onClickHandler;
    }

    private ImageView paymode_cancel;
    private TextView paymode_money;
    private RelativeLayout paymode_wx;
    private RelativeLayout paymode_zfb;

    public MemberShipCardDialog(Context context, String price) {
        super(context);
        this.context = context;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paymode); //填充视图
        init();
    }

    /**
     * The views are bound first because initData and initEvent both use the bound fields.
     */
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
        // The price is shown exactly as given after a yuan sign, so "25" reads "¥25".
        paymode_money.setText("¥" + price);
    }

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
                // The handler receives the tapped view, so it can tell the two options apart by
                // view id.
                onClickHandler.onClick(view);
                dismiss();
            }
        });
        paymode_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickHandler.onClick(view);
                dismiss();
            }
        });
    }

    public interface OnClickHandler {
        void onClick(View v);
    }

}
