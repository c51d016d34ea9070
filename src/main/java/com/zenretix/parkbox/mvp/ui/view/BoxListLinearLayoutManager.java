/*
 * A LinearLayoutManager whose vertical scrolling can be switched off and on at run time.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可以临时禁止竖直滚动的 LinearLayoutManager (弹出城市选择时禁止列表滚动).
 */
public class BoxListLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public BoxListLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold, so a horizontal manager never scrolls vertically even while the flag is
        // true.
        return isScrollEnabled && super.canScrollVertically();
    }
}
