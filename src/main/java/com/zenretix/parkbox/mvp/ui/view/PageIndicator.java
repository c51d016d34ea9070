package com.zenretix.parkbox.mvp.ui.view;

import android.support.v4.view.ViewPager;

/**
 * 自定义 ViewPager 指示器接口
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * 为指示器设置ViewPager对象
     */
    void setViewPager(ViewPager view);

    /**
     * 为指示器设置ViewPager对象,同时设置默认页面索引
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * 通知指示器数据已发生变化
     */
    void notifyDataSetChanged();

    /**
     * 为指示器设置默认页面索引
     */
    void setCurrentItem(int item);

    /**
     * 为指示器设置滚动切换页面Listener
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
