/*
 * Converts density-independent sizes to pixels and reads the height of an activity's default
 * display.
 */
package com.rentenix.library.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Unit conversion and window size.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: for 10dp at density 2.75,
        // 27.5 + 0.5 = 28.0, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the default display's metrics, so the height is in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
