/*
 * Lays an activity's content under a transparent status bar and moves one chosen view down by the
 * bar's height. The height is read from the system dimension resource.
 */
package com.rentenix.library.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling.
 */
public class StatusBarUtil {

    /**
     * Makes the status bar transparent so a header picture runs under it; needOffsetView (may be
     * null) is moved down by the status bar height so its content stays clear of it.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        // Before KitKat the window is left unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the insets steady as bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // KitKat only has the translucent flag, so there the bar stays translucent rather than
            // clear.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (needOffsetView != null) {
            // The view's own id is the tag key, and a true tag marks the view as already moved.
            // Calling again for the same view therefore does not add the height twice.
            Object tagged = needOffsetView.getTag(needOffsetView.getId());
            if (tagged instanceof Boolean && (Boolean) tagged) {
                return;
            }
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            // Only margin layout params can be shifted; any other view stays in place but is still
            // marked as moved.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.topMargin += getStatusBarHeight(activity);
                needOffsetView.setLayoutParams(mlp);
            }
            needOffsetView.setTag(needOffsetView.getId(), true);
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system has no such dimension; for example, 24 dp at density 3 gives
        // 72 px.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
