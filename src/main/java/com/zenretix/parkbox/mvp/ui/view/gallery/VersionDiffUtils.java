/*
 * Scales a view on one axis. On API 11 and later it uses the View scale setters; on older devices
 * it uses an instant, persistent scale animation. A null view is ignored.
 */
package com.zenretix.parkbox.mvp.ui.view.gallery;

import android.os.Build;
import android.view.View;
import android.view.animation.ScaleAnimation;

/**
 * 兼容低版本(3.0以下不支持缩放)
 */
public class VersionDiffUtils {
    /**
     * 设置View X轴的缩放比率
     * 
     * @param view
     * @param rate
     */
    public static void scaleX(View view, float rate) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 11) {
            view.setScaleX(rate);
        }else {
            // Below API 11 the animation scales both axes about the view's centre, not just X.
            // setFillAfter keeps the result after the zero-length run.
            ScaleAnimation anim = new ScaleAnimation(rate, rate, rate, rate, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(0);
            anim.setFillAfter(true);
            view.startAnimation(anim);
        }
    }

    /**
     * 设置View Y轴的缩放比率
     * 
     * @param view
     * @param rate
     */
    public static void scaleY(View view, float rate) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 11) {
            view.setScaleY(rate);
        }else {
            // This is the same fallback as in scaleX, so on old devices it also scales both axes.
            ScaleAnimation anim = new ScaleAnimation(rate, rate, rate, rate, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(0);
            anim.setFillAfter(true);
            view.startAnimation(anim);
        }
    }
}
