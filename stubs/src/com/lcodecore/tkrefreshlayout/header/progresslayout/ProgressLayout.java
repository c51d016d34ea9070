/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served): the round
 * progress header. A spinner that grows in while pulled and spins while refreshing.
 */
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class ProgressLayout extends FrameLayout implements IHeaderView {

    private final ProgressBar mProgress;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        float f = Math.min(1f, fraction);
        mProgress.setVisibility(VISIBLE);
        mProgress.setAlpha(f);
        mProgress.setScaleX(f);
        mProgress.setScaleY(f);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        onPullingDown(fraction, maxHeadHeight, headHeight);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mProgress.setVisibility(VISIBLE);
        mProgress.setAlpha(1f);
        mProgress.setScaleX(1f);
        mProgress.setScaleY(1f);
    }

    @Override
    public void onFinish() {
        reset();
    }

    @Override
    public void reset() {
        mProgress.setAlpha(0f);
        mProgress.setScaleX(0f);
        mProgress.setScaleY(0f);
    }
}
