/*
 * A full-screen bottom sheet with two caller-handled option buttons and a cancel button. The
 * constructor inflates the layout, attaches the caller's listener to both options, and makes a
 * touch release above the inner panel dismiss the window. showAtLocation with two strings sets the
 * labels and shows the sheet at the bottom of the parent's window.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zenretix.parkbox.R;

/**
 * 底部选择框: 两个选项 (btn_one, btn_two, 点击交给调用方的监听) 和取消.
 * 第二项文字为空时隐藏. 点框外或取消即关闭.
 */
public class SelectPopupWindow extends PopupWindow {

    private final View mMenuView;
    private final Button btnOne;
    private final Button btnTwo;

    public SelectPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        mMenuView = LayoutInflater.from(context).inflate(R.layout.popup_select, null);
        btnOne = (Button) mMenuView.findViewById(R.id.btn_one);
        btnTwo = (Button) mMenuView.findViewById(R.id.btn_two);
        Button btnCancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
        btnOne.setOnClickListener(itemsOnClick);
        btnTwo.setOnClickListener(itemsOnClick);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT height lets the translucent backdrop cover the screen, so taps above the
        // panel land on mMenuView.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the window receive key events such as Back.
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // 0xb0000000 is black at alpha 0xb0 (about 69 percent opacity), which forms the dim
        // backdrop.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is relative to pop_layout's parent and getY is relative to mMenuView. The
                // comparison therefore means "above the panel" when pop_layout is a direct child
                // of mMenuView.
                int top = mMenuView.findViewById(R.id.pop_layout).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < top) {
                    dismiss();
                }
                // Returning true consumes every touch on the backdrop so it does not pass through.
                return true;
            }
        });
    }

    /** 在 parent 所在窗口底部显示, 两项文字分别为 one, two */
    public void showAtLocation(View parent, String one, String two) {
        btnOne.setText(one);
        // A null or empty second label hides that button. Visibility is reset on each call because
        // the same window is shown again.
        if (TextUtils.isEmpty(two)) {
            btnTwo.setVisibility(View.GONE);
        } else {
            btnTwo.setVisibility(View.VISIBLE);
            btnTwo.setText(two);
        }
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
