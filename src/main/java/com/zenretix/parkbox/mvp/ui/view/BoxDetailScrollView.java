/*
 * Passes each vertical scroll change of the view to at most one listener; horizontal positions are
 * dropped.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 详情页的 ScrollView: 每次滚动把旧位置, 新位置和方向 (isUp: 向顶部回滚) 报给监听者, 用于标题栏渐变.
 */
public class BoxDetailScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScroll(int oldy, int dy, boolean isUp);
    }

    private ScrollViewListener scrollViewListener;

    public BoxDetailScrollView(Context context) {
        super(context);
    }

    public BoxDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxDetailScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A later call replaces the listener; null stops the callbacks.
     */
    public void setOnScrollListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            // dy receives the new absolute offset t, not a difference; for example oldt 300 and t
            // 250 give isUp true because the view moved back toward the top.
            scrollViewListener.onScroll(oldt, t, t < oldt);
        }
    }
}
