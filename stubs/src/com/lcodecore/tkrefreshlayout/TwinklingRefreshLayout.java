/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served): a layout
 * around one scrolling child. Pulling down while the child is at its top shows the header and,
 * released past the refresh height, calls onRefresh until finishRefreshing(); pulling up while the
 * child is at its end (load more enabled) shows the footer and calls onLoadMore until
 * finishLoadmore(). startRefresh() starts a refresh from code.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class TwinklingRefreshLayout extends RelativeLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final FrameLayout mHeadLayout;
    private final FrameLayout mBottomLayout;
    private IHeaderView mHeadView;
    private View mChildView;
    private PullListener pullListener;

    private final float mHeadHeight;
    private final float mMaxHeadHeight;
    private final float mBottomHeight;
    private final int mTouchSlop;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean isFloatRefresh = false;
    private boolean enableOverScroll = true;
    private boolean overScrollRefreshShow = true;

    private boolean isRefreshing;
    private boolean isLoadingMore;

    private float mTouchY;
    private int pullMode = PULL_NONE;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mHeadHeight = 60 * density;
        mMaxHeadHeight = 120 * density;
        mBottomHeight = 50 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mHeadLayout = new FrameLayout(context);
        LayoutParams headLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        headLp.addRule(ALIGN_PARENT_TOP);
        addView(mHeadLayout, headLp);

        mBottomLayout = new FrameLayout(context);
        LayoutParams bottomLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        bottomLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mBottomLayout, bottomLp);
        ProgressBar footerProgress = new ProgressBar(context);
        footerProgress.setIndeterminate(true);
        int size = (int) (30 * density);
        mBottomLayout.addView(footerProgress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        setHeaderView(new ProgressLayout(context));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildView();
        // header and footer are drawn over the content
        mHeadLayout.bringToFront();
        mBottomLayout.bringToFront();
    }

    private void findChildView() {
        if (mChildView != null && mChildView.getParent() == this) {
            return;
        }
        mChildView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != mHeadLayout && v != mBottomLayout) {
                mChildView = v;
                return;
            }
        }
    }

    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) {
            return;
        }
        mHeadLayout.removeAllViews();
        mHeadLayout.addView(headerView.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) mHeadHeight, Gravity.BOTTOM));
        mHeadView = headerView;
    }

    public void setOnRefreshListener(PullListener pullListener) {
        this.pullListener = pullListener;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /**
     * true: the header floats over the content instead of pushing it down.
     */
    public void setFloatRefresh(boolean ifOpenFloatRefreshMode) {
        this.isFloatRefresh = ifOpenFloatRefreshMode;
    }

    /**
     * Bouncing past the content's ends; this layout does not bounce, the flag is kept.
     */
    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    public void setOverScrollRefreshShow(boolean show) {
        this.overScrollRefreshShow = show;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    /**
     * Starts a refresh as if the header had been pulled and released (once the layout is idle).
     */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (enableRefresh && !isRefreshing && !isLoadingMore) {
                    startRefreshing();
                }
            }
        });
    }

    public void finishRefreshing() {
        isRefreshing = false;
        if (mHeadView != null) {
            mHeadView.onFinish();
        }
        setHeadHeight(0);
        if (pullListener != null) {
            pullListener.onFinishRefresh();
        }
    }

    public void finishLoadmore() {
        isLoadingMore = false;
        setBottomHeight(0);
        if (pullListener != null) {
            pullListener.onFinishLoadMore();
        }
    }

    private void startRefreshing() {
        isRefreshing = true;
        setHeadHeight(mHeadHeight);
        if (mHeadView != null) {
            mHeadView.startAnim(mMaxHeadHeight, mHeadHeight);
        }
        if (pullListener != null) {
            pullListener.onRefresh(this);
        }
    }

    private void startLoadingMore() {
        isLoadingMore = true;
        setBottomHeight(mBottomHeight);
        if (pullListener != null) {
            pullListener.onLoadMore(this);
        }
    }

    private void setHeadHeight(float height) {
        ViewGroup.LayoutParams lp = mHeadLayout.getLayoutParams();
        lp.height = (int) height;
        mHeadLayout.setLayoutParams(lp);
        findChildView();
        if (mChildView != null) {
            mChildView.setTranslationY(isFloatRefresh ? 0 : height);
        }
    }

    private void setBottomHeight(float height) {
        ViewGroup.LayoutParams lp = mBottomLayout.getLayoutParams();
        lp.height = (int) height;
        mBottomLayout.setLayoutParams(lp);
        findChildView();
        if (mChildView != null) {
            mChildView.setTranslationY(-height);
        }
    }

    private boolean canChildScrollUp() {
        findChildView();
        return mChildView != null && mChildView.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        findChildView();
        return mChildView != null && mChildView.canScrollVertically(1);
    }

    private boolean canPullDown() {
        return enableRefresh && !isRefreshing && !isLoadingMore && !canChildScrollUp();
    }

    private boolean canPullUp() {
        return enableLoadmore && !isRefreshing && !isLoadingMore && !canChildScrollDown();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                pullMode = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (dy > mTouchSlop && canPullDown()) {
                    pullMode = PULL_DOWN;
                    return true;
                } else if (dy < -mTouchSlop && canPullUp()) {
                    pullMode = PULL_UP;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                pullMode = PULL_NONE;
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mTouchY;
                if (pullMode == PULL_NONE) {
                    if (dy > mTouchSlop && canPullDown()) {
                        pullMode = PULL_DOWN;
                    } else if (dy < -mTouchSlop && canPullUp()) {
                        pullMode = PULL_UP;
                    }
                }
                if (pullMode == PULL_DOWN) {
                    float pulled = Math.max(0, Math.min(mMaxHeadHeight, dy / 2));
                    setHeadHeight(pulled);
                    if (mHeadView != null) {
                        mHeadView.onPullingDown(pulled / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                    }
                    if (pullListener != null) {
                        pullListener.onPullingDown(this, pulled / mHeadHeight);
                    }
                } else if (pullMode == PULL_UP) {
                    float pulled = Math.max(0, Math.min(mMaxHeadHeight, -dy / 2));
                    setBottomHeight(pulled);
                    if (pullListener != null) {
                        pullListener.onPullingUp(this, pulled / mBottomHeight);
                    }
                }
                return pullMode != PULL_NONE;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dy = ev.getY() - mTouchY;
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (pullMode == PULL_DOWN) {
                    float pulled = Math.min(mMaxHeadHeight, dy / 2);
                    if (up && pulled >= mHeadHeight) {
                        startRefreshing();
                    } else {
                        if (mHeadView != null) {
                            mHeadView.onPullReleasing(0, mMaxHeadHeight, mHeadHeight);
                            mHeadView.reset();
                        }
                        setHeadHeight(0);
                    }
                } else if (pullMode == PULL_UP) {
                    float pulled = Math.min(mMaxHeadHeight, -dy / 2);
                    if (up && pulled >= mBottomHeight) {
                        startLoadingMore();
                    } else {
                        setBottomHeight(0);
                    }
                }
                boolean handled = pullMode != PULL_NONE;
                pullMode = PULL_NONE;
                return handled;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }
}
