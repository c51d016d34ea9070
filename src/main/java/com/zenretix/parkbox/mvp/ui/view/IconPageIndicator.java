/*
 * Shows a horizontally scrollable row of page icons kept in step with a ViewPager. Binding
 * registers the indicator as the pager's page change listener and rebuilds the icons. A page
 * selection in the pager then flows through onPageSelected to setCurrentItem, which marks the
 * matching icon selected. Every pager event is also forwarded to an optional extra listener. A
 * pager must be bound before setCurrentItem or notifyDataSetChanged is called.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 图标式页码指示器: 每页一个图标 (来自 IconPagerAdapter, 否则用系统小圆点), 当前页图标为选中态.
 */
public class IconPageIndicator extends HorizontalScrollView implements PageIndicator {

    /**
     * The scroll view's single child, holding one ImageView per page in page order.
     */
    private final LinearLayout mIconsLayout;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * The last selected page. It is kept across rebuilds and clamped to the new page count.
     */
    private int mSelectedIndex;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mIconsLayout = new LinearLayout(context);
        mIconsLayout.setGravity(Gravity.CENTER);
        addView(mIconsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager does nothing, which avoids adding this listener twice.
        if (mViewPager == view) return;
        // Detaches from the previous pager so its events no longer move this indicator.
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        // An adapter is required here because notifyDataSetChanged reads its page count
        // immediately.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        view.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void notifyDataSetChanged() {
        mIconsLayout.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter.getCount();
        // Horizontal padding of three density units on each side of every icon.
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(getContext());
            view.setPadding(pad, 0, pad, 0);
            if (adapter instanceof IconPagerAdapter) {
                view.setImageResource(((IconPagerAdapter) adapter).getIconResId(i));
            } else {
                view.setImageResource(android.R.drawable.presence_invisible);
            }
            mIconsLayout.addView(view);
        }
        // Clamps the index after the adapter shrinks; index 5 with 3 pages becomes 2, and with 0
        // pages it becomes 0.
        if (mSelectedIndex >= count) mSelectedIndex = Math.max(count - 1, 0);
        setCurrentItem(mSelectedIndex);
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mSelectedIndex = item;
        // Also moves the pager, so a direct call keeps the pager and the icons consistent.
        mViewPager.setCurrentItem(item);
        for (int i = 0; i < mIconsLayout.getChildCount(); i++) {
            // Drives each icon drawable's selected state; an out-of-range item leaves no icon
            // selected.
            mIconsLayout.getChildAt(i).setSelected(i == item);
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Holds the extra listener; the pager itself only talks to this indicator.
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Updates the icons before forwarding, so the extra listener sees the indicator already in
        // its new state.
        setCurrentItem(position);
        if (mListener != null) mListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) mListener.onPageScrollStateChanged(state);
    }
}
