/*
 * Stand-in for the AutoLayout library (com.zhy:autolayout, not served): the helper the Auto*
 * containers share. While inflating, a child's layout attributes given in px are recorded
 * (AutoLayoutInfo); before the container measures, those are replaced once by their scaled values.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.Arrays;

public class AutoLayoutHelper {

    /** Android attributes that may hold design pixels, sorted as obtainStyledAttributes needs. */
    private static final int[] ATTRS;
    /**
     * Only these attributes are read here, so min and max width and height given in px stay
     * unscaled. AutoLayout also scales those.
     */
    private static final int[] UNSORTED = {
            android.R.attr.textSize,
            android.R.attr.padding,
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom,
            android.R.attr.layout_width,
            android.R.attr.layout_height,
            android.R.attr.layout_margin,
            android.R.attr.layout_marginLeft,
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight,
            android.R.attr.layout_marginBottom,
    };

    static {
        ATTRS = UNSORTED.clone();
        Arrays.sort(ATTRS);
    }

    private final ViewGroup mHost;

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    /**
     * Implemented by the layout params of the Auto* containers.
     */
    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }

    /**
     * The px values found in a child's attributes; -1 where the attribute was not in px.
     */
    public static class AutoLayoutInfo {
        int width = -1, height = -1;
        int margin = -1, marginLeft = -1, marginTop = -1, marginRight = -1, marginBottom = -1;
        int padding = -1, paddingLeft = -1, paddingTop = -1, paddingRight = -1, paddingBottom = -1;
        int textSize = -1;
        boolean applied;

        boolean isEmpty() {
            return width < 0 && height < 0 && margin < 0 && marginLeft < 0 && marginTop < 0
                    && marginRight < 0 && marginBottom < 0 && padding < 0 && paddingLeft < 0
                    && paddingTop < 0 && paddingRight < 0 && paddingBottom < 0 && textSize < 0;
        }
    }

    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        AutoLayoutInfo info = new AutoLayoutInfo();
        if (attrs == null) {
            return info;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            for (int i = 0; i < ATTRS.length; i++) {
                int px = pxValue(a, i);
                if (px < 0) {
                    continue;
                }
                int attr = ATTRS[i];
                if (attr == android.R.attr.textSize) info.textSize = px;
                else if (attr == android.R.attr.padding) info.padding = px;
                else if (attr == android.R.attr.paddingLeft) info.paddingLeft = px;
                else if (attr == android.R.attr.paddingTop) info.paddingTop = px;
                else if (attr == android.R.attr.paddingRight) info.paddingRight = px;
                else if (attr == android.R.attr.paddingBottom) info.paddingBottom = px;
                else if (attr == android.R.attr.layout_width) info.width = px;
                else if (attr == android.R.attr.layout_height) info.height = px;
                else if (attr == android.R.attr.layout_margin) info.margin = px;
                else if (attr == android.R.attr.layout_marginLeft) info.marginLeft = px;
                else if (attr == android.R.attr.layout_marginTop) info.marginTop = px;
                else if (attr == android.R.attr.layout_marginRight) info.marginRight = px;
                else if (attr == android.R.attr.layout_marginBottom) info.marginBottom = px;
            }
        } finally {
            a.recycle();
        }
        return info;
    }

    private static int pxValue(TypedArray a, int index) {
        TypedValue tv = a.peekValue(index);
        if (tv == null || tv.type != TypedValue.TYPE_DIMENSION
                || tv.getComplexUnit() != TypedValue.COMPLEX_UNIT_PX) {
            return -1;
        }
        return (int) TypedValue.complexToFloat(tv.data);
    }

    /**
     * Scales the recorded px attributes of every child once.
     */
    public void adjustChildren() {
        AutoLayoutConifg.getInstance().checkInit(mHost.getContext());
        if (!AutoUtils.isDesignSizeSet()) {
            return;
        }
        for (int i = 0, n = mHost.getChildCount(); i < n; i++) {
            View view = mHost.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (!(params instanceof AutoLayoutParams)) {
                continue;
            }
            AutoLayoutInfo info = ((AutoLayoutParams) params).getAutoLayoutInfo();
            // In this stub, the applied flag means each child is scaled on its first measure only,
            // and any later change to its layout params is left as set. AutoLayout instead writes
            // the recorded design values onto the child again on every measure.
            if (info == null || info.applied || info.isEmpty()) {
                continue;
            }
            info.applied = true;
            apply(view, params, info);
        }
    }

    private static void apply(View view, ViewGroup.LayoutParams lp, AutoLayoutInfo info) {
        if (info.width > 0) lp.width = AutoUtils.getPercentWidthSize(info.width);
        if (info.height > 0) lp.height = AutoUtils.getPercentHeightSize(info.height);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            if (info.margin >= 0) {
                m.leftMargin = m.rightMargin = AutoUtils.getPercentWidthSize(info.margin);
                m.topMargin = m.bottomMargin = AutoUtils.getPercentHeightSize(info.margin);
            }
            if (info.marginLeft >= 0) m.leftMargin = AutoUtils.getPercentWidthSize(info.marginLeft);
            if (info.marginRight >= 0) m.rightMargin = AutoUtils.getPercentWidthSize(info.marginRight);
            if (info.marginTop >= 0) m.topMargin = AutoUtils.getPercentHeightSize(info.marginTop);
            if (info.marginBottom >= 0) m.bottomMargin = AutoUtils.getPercentHeightSize(info.marginBottom);
        }
        int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        boolean pad = false;
        if (info.padding >= 0) {
            l = r = AutoUtils.getPercentWidthSize(info.padding);
            t = b = AutoUtils.getPercentHeightSize(info.padding);
            pad = true;
        }
        if (info.paddingLeft >= 0) { l = AutoUtils.getPercentWidthSize(info.paddingLeft); pad = true; }
        if (info.paddingRight >= 0) { r = AutoUtils.getPercentWidthSize(info.paddingRight); pad = true; }
        if (info.paddingTop >= 0) { t = AutoUtils.getPercentHeightSize(info.paddingTop); pad = true; }
        if (info.paddingBottom >= 0) { b = AutoUtils.getPercentHeightSize(info.paddingBottom); pad = true; }
        if (pad) {
            view.setPadding(l, t, r, b);
        }
        if (info.textSize > 0 && view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(info.textSize));
        }
    }
}
