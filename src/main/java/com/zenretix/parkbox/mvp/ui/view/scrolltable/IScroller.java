/*
 * Callback that receives a scroll position as x and y coordinates.
 */
package com.zenretix.parkbox.mvp.ui.view.scrolltable;

/**
 * 滚动位置回调接口
 */
public interface IScroller {
    void onScrollXY(int x, int y);
}
