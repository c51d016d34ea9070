package com.rentenix.library.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose finger paging can be switched off with setScanScroll(false); pages then change
 * only through setCurrentItem (e.g. from the tab bar).
 */
public class CustViewPager extends ViewPager {

    private boolean isCanScroll = true;

    public CustViewPager(Context context) {
        super(context);
    }

    public CustViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param isCanScroll false: swiping does not change the page
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    public boolean isScanScroll() {
        return isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
