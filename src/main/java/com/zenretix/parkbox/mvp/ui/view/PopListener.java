package com.zenretix.parkbox.mvp.ui.view;

/**
 * 弹窗关闭的回调.
 */
public interface PopListener {
    void onDismissListener();
}
