/*
 * A bottom share panel. The caller's listener handles both option buttons, the cancel button
 * dismisses, and a touch outside also closes the panel because the window is focusable and
 * outside-touchable.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenretix.parkbox.R;

/**
 * 分享面板: 微信好友 (btn_one), 朋友圈 (btn_two), 点击交给调用方; 取消关闭.
 */
public class SharePopupWindow extends PopupWindow {

    public SharePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_share, null);
        view.findViewById(R.id.btn_one).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_two).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // WRAP_CONTENT height keeps the window to the panel's own size, unlike the full-screen
        // select sheet.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
        // An opaque white background. A non-null background lets outside touches dismiss the
        // window on older platform releases.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }
}
