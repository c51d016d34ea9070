/*
 * A single-button notice dialog. onCreate fills an optional title, the content and the button
 * label from the constructor strings. The button reports OkDown with the dialog when a callback
 * exists, and dismisses the dialog otherwise; OkDown is the only callback method this dialog
 * calls.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;

/**
 * 单按钮提示框 (标题, 内容, 一个确认按钮). 按钮回调 OkDown; 点外部取消时回调 CancleDown 之外的系统取消.
 * type 保留与 ParkBoxPopDialog 相同的参数位置.
 */
public class ParkBoxPopDialog1 extends Dialog {

    private final String title;
    private final String content;
    private final String okText;
    private final DialogCallBack callBack;

    public ParkBoxPopDialog1(Context context, String title, String content, String okText, int theme,
                             DialogCallBack callBack, int type) {
        super(context, theme);
        this.title = title;
        this.content = content;
        this.okText = okText;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_parkbox_pop1);
        TextView tvTitle = (TextView) findViewById(R.id.tv_pop_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_pop_content);
        TextView tvOk = (TextView) findViewById(R.id.tv_pop_ok);
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        tvOk.setText(okText);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a callback, the dialog stays open until the callback dismisses it.
                if (callBack != null) {
                    callBack.OkDown(ParkBoxPopDialog1.this);
                } else {
                    dismiss();
                }
            }
        });
    }
}
