package com.rentenix.library.mvp;

import android.content.Intent;

/**
 * What every screen offers its presenter: a loading indicator, a message, starting another
 * screen and closing itself.
 */
public interface IView {

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 显示信息
     */
    void showMessage(String message);

    /**
     * 跳转activity
     */
    void launchActivity(Intent intent);

    /**
     * 杀死自己
     */
    void killMyself();
}
