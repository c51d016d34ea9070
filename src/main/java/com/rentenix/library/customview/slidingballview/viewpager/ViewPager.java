package com.rentenix.library.customview.slidingballview.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of the sliding card gallery. It is the support ViewPager (its OnPageChangeListener and
 * PageTransformer are the ones ShadowTransformer implements); pages outside the padding stay
 * drawn so the neighbouring cards show at the sides.
 */
public class ViewPager extends android.support.v4.view.ViewPager {

    public ViewPager(Context context) {
        super(context);
        setClipToPadding(false);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }
}
