/*
 * Wraps a PopupWindow with slide-in and slide-out translate animations played on one chosen
 * content view. Callers set the window and view, build the animations, then call showWindow and
 * dismiss. dismiss starts the exit animation, and the window is only dismissed after the animation
 * ends. A flag makes repeated dismiss calls during the animation do nothing. Without a view or an
 * animation, showing and closing happen at once.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * 带进出动画的弹窗基类: 子类创建 PopupWindow 后调 setPopWindow(window, 动画 View),
 * 再调 initEnterAnimation/initExitAnimation. 内容从锚点 View 下方向下展开, 收起时反向.
 */
public abstract class PopupAnimation {

    /** 关闭回调 */
    public interface PopListener {
        void onDismissListener();
    }

    protected PopupWindow window;
    protected View animationView;
    protected PopListener myPopwindowListener;
    private Animation enterAnimation;
    private Animation exitAnimation;
    /**
     * True from the start of the exit animation until the posted dismissal runs.
     */
    private boolean dismissing;

    public void setPopWindow(PopupWindow window, View animationView) {
        this.window = window;
        this.animationView = animationView;
    }

    public void initEnterAnimation() {
        // Slides down from one full own height above (-1 relative to self) to the resting position
        // in 250 ms.
        enterAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        enterAnimation.setDuration(250);
    }

    public void initExitAnimation() {
        // The reverse of the enter animation: it moves up by the view's own height.
        exitAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        exitAnimation.setDuration(250);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dismissal is queued on the view rather than run inside the animation
                // callback.
                animationView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is reset first, so a later dismiss works even if the window was
                        // already closed by other means.
                        dismissing = false;
                        if (window != null) window.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void setPopWindowListener(PopListener myPopwindowListener) {
        this.myPopwindowListener = myPopwindowListener;
    }

    /** 显示在锚点 View 的正下方 */
    public void showWindow(View anchor) {
        // Does nothing until setPopWindow has supplied a window, or if the window is already open.
        if (window == null || window.isShowing()) return;
        window.showAsDropDown(anchor, 0, 0, Gravity.NO_GRAVITY);
        if (animationView != null && enterAnimation != null) {
            animationView.startAnimation(enterAnimation);
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /** 先播放收起动画, 结束后关闭 */
    public void dismiss() {
        // Ignored while the exit animation runs, so a double tap plays it only once.
        if (window == null || !window.isShowing() || dismissing) return;
        if (animationView != null && exitAnimation != null) {
            dismissing = true;
            animationView.startAnimation(exitAnimation);
        } else {
            // With no view or no exit animation, the window closes at once and the flag is never
            // set.
            window.dismiss();
        }
    }
}
