/*
 * A ViewPager that scales pages by their distance from the centre: the current page is full size
 * and neighbours shrink linearly toward Constant.GALLEY_SCALE_RATE.
 */
package com.zenretix.parkbox.mvp.ui.view.gallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 画廊式 ViewPager: 两侧页缩小到 Constant.GALLEY_SCALE_RATE, 当前页原大; 邻页露出一部分.
 */
public class Gallery extends ViewPager {

    public Gallery(Context context) {
        this(context, null);
    }

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clipping is turned off so scaled neighbouring pages outside the pager's bounds still
        // draw.
        setClipChildren(false);
        // Keeps three pages on each side attached, so they exist to be transformed.
        setOffscreenPageLimit(3);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float rate = Constant.GALLEY_SCALE_RATE;
                // position is the page's offset from the centre in pages. For a rate r, position
                // 0.5 gives r + (1 - r) * 0.5, halfway between r and full size. At exactly ±1 the
                // formula equals r, matching the outer branch.
                float scale = position < -1 || position > 1 ? rate : rate + (1 - rate) * (1 - Math.abs(position));
                VersionDiffUtils.scaleX(page, scale);
                VersionDiffUtils.scaleY(page, scale);
            }
        });
    }
}
