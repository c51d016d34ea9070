/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served): listener with
 * empty defaults, so a screen overrides only onRefresh / onLoadMore.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter implements PullListener {

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    @Override
    public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    @Override
    public void onFinishRefresh() {
    }

    @Override
    public void onFinishLoadMore() {
    }
}
