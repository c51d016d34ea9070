/*
 * Stand-in for the AutoLayout library (com.zhy:autolayout, not served): scaling of sizes written
 * in design pixels to the screen. Horizontal sizes scale by screen width / design width, vertical
 * ones and text by screen height / design height (width ratio when no design height is set).
 */
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {

    /** Views already scaled by autoSize, so a re-bound holder is not scaled twice. */
    private static final Map<View, Boolean> SCALED = new WeakHashMap<>();

    private AutoUtils() {
    }

    /**
     * Scales the view's own size, margins, padding and (for a TextView) text size, all taken as
     * design pixels. Does nothing when no design size is configured or when already done.
     */
    public static void autoSize(View view) {
        if (view == null) {
            return;
        }
        AutoLayoutConifg.getInstance().checkInit(view.getContext());
        if (!isDesignSizeSet() || SCALED.containsKey(view)) {
            return;
        }
        SCALED.put(view, Boolean.TRUE);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) {
                lp.width = getPercentWidthSize(lp.width);
            }
            if (lp.height > 0) {
                lp.height = getPercentHeightSize(lp.height);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.leftMargin = getPercentWidthSize(mlp.leftMargin);
                mlp.rightMargin = getPercentWidthSize(mlp.rightMargin);
                mlp.topMargin = getPercentHeightSize(mlp.topMargin);
                mlp.bottomMargin = getPercentHeightSize(mlp.bottomMargin);
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentHeightSize((int) tv.getTextSize()));
        }
    }

    public static boolean isDesignSizeSet() {
        return AutoLayoutConifg.getInstance().getDesignWidth() > 0;
    }

    /**
     * Design pixels to screen pixels along the width.
     */
    public static int getPercentWidthSize(int val) {
        AutoLayoutConifg c = AutoLayoutConifg.getInstance();
        if (c.getDesignWidth() <= 0 || c.getScreenWidth() <= 0) {
            return val;
        }
        return (int) ((long) val * c.getScreenWidth() / c.getDesignWidth());
    }

    /**
     * Design pixels to screen pixels along the height.
     */
    public static int getPercentHeightSize(int val) {
        AutoLayoutConifg c = AutoLayoutConifg.getInstance();
        if (c.getDesignHeight() <= 0 || c.getScreenHeight() <= 0) {
            return getPercentWidthSize(val);
        }
        return (int) ((long) val * c.getScreenHeight() / c.getDesignHeight());
    }
}
