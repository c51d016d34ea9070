/*
 * A confirmation dialog built from strings passed at construction. onCreate inflates the layout,
 * fills the title, content and button texts, applies optional colours, and for type 1 hides the
 * cancel button and divider. Both buttons share one onClick. Without a callback it dismisses
 * directly; otherwise it passes the dialog to OkDown or CancleDown, and the callback decides
 * whether to dismiss. The shorter constructors pass null for the colours, and the shortest also
 * passes null for the cancel text.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;

/**
 * 通用确认框: 标题 (为空则隐藏), 内容, 确认/取消两个按钮.
 * type 为 1 时只有确认按钮, 否则两个按钮都有. 按钮只回调 DialogCallBack, 关闭与否由回调决定.
 */
public class ParkBoxPopDialog extends Dialog implements View.OnClickListener {

    private final String title;
    private final String content;
    private final String okText;
    private final String cancelText;
    /**
     * Colour strings in a format Color.parseColor accepts, such as #RRGGBB; null keeps the
     * layout's colour.
     */
    private final String okColor;
    private final String cancelColor;
    private final DialogCallBack callBack;
    private final int type;

    public ParkBoxPopDialog(Context context, String title, String content, String okText, String cancelText,
                            String okColor, String cancelColor, int theme, DialogCallBack callBack, int type) {
        super(context, theme);
        this.title = title;
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
        this.okColor = okColor;
        this.cancelColor = cancelColor;
        this.callBack = callBack;
        this.type = type;
    }

    public ParkBoxPopDialog(Context context, String title, String content, String okText, String cancelText,
                            int theme, DialogCallBack callBack, int type) {
        // Both colours are null, so the layout's colours are kept.
        this(context, title, content, okText, cancelText, null, null, theme, callBack, type);
    }

    public ParkBoxPopDialog(Context context, String title, String content, String okText, int theme,
                            DialogCallBack callBack, int type) {
        // The cancel text is null, so the cancel button keeps the layout's label unless type 1
        // hides it.
        this(context, title, content, okText, null, null, null, theme, callBack, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_parkbox_pop);
        TextView tvTitle = (TextView) findViewById(R.id.tv_pop_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_pop_content);
        TextView tvOk = (TextView) findViewById(R.id.tv_pop_ok);
        TextView tvCancel = (TextView) findViewById(R.id.tv_pop_cancel);
        View divider = findViewById(R.id.v_pop_divider);

        // TextUtils.isEmpty treats null and the empty string alike, so both hide the title.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        tvOk.setText(okText);
        // Only non-empty cancel text replaces the layout's label.
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        // parseColor throws IllegalArgumentException on an unrecognised string, which would make
        // onCreate fail.
        if (okColor != null) tvOk.setTextColor(Color.parseColor(okColor));
        if (cancelColor != null) tvCancel.setTextColor(Color.parseColor(cancelColor));
        // Any type other than 1 keeps both buttons.
        if (type == 1) {
            tvCancel.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a callback, either button simply closes the dialog.
        if (callBack == null) {
            dismiss();
            return;
        }
        // Any click that is not on the OK view counts as cancel; only the two buttons get this
        // listener.
        if (v.getId() == R.id.tv_pop_ok) {
            callBack.OkDown(this);
        } else {
            callBack.CancleDown(this);
        }
    }
}
