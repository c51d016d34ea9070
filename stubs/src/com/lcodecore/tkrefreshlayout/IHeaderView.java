/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served): the header
 * view contract.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();

    /**
     * The header is pulled down; fraction is the pulled height / refresh height.
     */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /**
     * Released before reaching the refresh height.
     */
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /**
     * Refreshing started.
     */
    void startAnim(float maxHeadHeight, float headHeight);

    /**
     * Refreshing finished.
     */
    void onFinish();

    void reset();
}
