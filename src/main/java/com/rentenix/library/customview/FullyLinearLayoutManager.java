/*
 * Replaces RecyclerView's automatic measuring with its own pass. onMeasure asks measureScrapChild
 * to measure each adapter item in turn. It adds their sizes along the orientation, keeps the
 * largest across it, then fits the total to the parent's measure spec. measureScrapChild writes
 * each size into the shared mMeasuredDimension buffer, which onMeasure reads right after the call.
 */
package com.rentenix.library.customview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * LinearLayoutManager that, when the RecyclerView is wrap_content (e.g. inside a ScrollView or a
 * refresh layout), measures every item so the list takes the full height (or width) of all its
 * rows instead of only the visible ones.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Index 0 is width and 1 is height, both including the item's margins.
     */
    private final int[] mMeasuredDimension = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // False makes RecyclerView call the onMeasure below instead of its own automatic
        // measuring.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = state.getItemCount();
        // Every item is created, measured and recycled on each measure, so the cost grows with the
        // item count; items that cannot be created are skipped.
        for (int i = 0; i < count; i++) {
            if (!measureScrapChild(recycler, i, widthSpec, heightSpec, mMeasuredDimension)) {
                continue;
            }
            // E.g. vertical rows of 300x100, 320x120 and 310x80 give width 320 and height 300
            // before padding.
            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                height = Math.max(height, mMeasuredDimension[1]);
            } else {
                height = height + mMeasuredDimension[1];
                width = Math.max(width, mMeasuredDimension[0]);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST && getOrientation() == HORIZONTAL) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    private boolean measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                      int heightSpec, int[] measuredDimension) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (Exception e) {
            return false;
        }
        if (view == null) {
            return false;
        }
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                getPaddingLeft() + getPaddingRight() + p.leftMargin + p.rightMargin, p.width);
        // The height spec starts from UNSPECIFIED, so each item takes its own height whatever
        // height the parent offers; width follows the parent's spec less padding and margins.
        int childHeightSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                getPaddingTop() + getPaddingBottom() + p.topMargin + p.bottomMargin, p.height);
        view.measure(childWidthSpec, childHeightSpec);
        measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
        measuredDimension[1] = view.getMeasuredHeight() + p.topMargin + p.bottomMargin;
        // Hands the view back to the recycler so the later layout pass can reuse it.
        recycler.recycleView(view);
        return true;
    }
}
