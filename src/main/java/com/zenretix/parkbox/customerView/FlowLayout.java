/*
 * Lays out child views left to right, wrapping to a new line when the next child does not fit.
 * `setUrls` fills it with fixed-size avatar `ImageView`s loaded through Glide. `onMeasure` and
 * `onLayout` apply the same wrapping rule: a child goes on the current line unless that line
 * already holds a child and the child would pass the width limit. With `space` between items and
 * lines, the two methods place each child on the same line.
 */
package com.zenretix.parkbox.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenretix.parkbox.R;

import java.util.List;

/**
 * 流式布局: 子 View 从左到右排, 一行放不下就换行. setUrls 用一组头像地址填充.
 */
public class FlowLayout extends ViewGroup {

    private final int space;
    private final int avatarSize;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 6 dp gap between items and between lines, converted to pixels once; 30 dp avatars.
        space = (int) (6 * density);
        avatarSize = (int) (30 * density);
    }

    /** 每个地址一个头像, 替换原有内容 */
    public void setUrls(List<String> urls) {
        // Old avatars are removed first, so a null or empty list leaves the layout empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv, new LayoutParams(avatarSize, avatarSize));
            // Caches both source and transformed images on disk; a failed load shows the default
            // icon.
            Glide.with(getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.social_icon_good_default).into(iv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Unconstrained width means no wrapping: all children go on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // `lineWidth` already includes a trailing space, so a child fits only with a full gap
            // before it. Example: `maxWidth` 100, children 30 wide, space 6: after two children
            // `lineWidth` is 72, the third needs 102 and wraps.
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                // The trailing gap is subtracted when recording a line's width; with two 30-px
                // children the line counts as 66.
                usedWidth = Math.max(usedWidth, lineWidth - space);
                height += lineHeight + space;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The first child on a line is never wrapped, even if wider than `maxWidth`.
            lineWidth += cw + space;
            lineHeight = Math.max(lineHeight, ch);
        }
        usedWidth = Math.max(usedWidth, lineWidth - space);
        height += lineHeight;
        // EXACTLY keeps the given width; otherwise the widest line plus padding, capped at the
        // limit under AT_MOST.
        int w = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.max(0, usedWidth) + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) w = Math.min(w, widthSize);
        setMeasuredDimension(w, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge inside padding, in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // Same rule as `onMeasure`: with padding 0 and width 100, after two 30-px children `x`
            // is 72, and 72 + 30 > 100 wraps the third.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + space;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
