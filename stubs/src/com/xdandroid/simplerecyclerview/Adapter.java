/*
 * Stand-in for SimpleRecyclerView (com.xdandroid:simplerecyclerview, not served): the load-more
 * adapter. Subclasses give the rows (getCount, getViewType, onViewHolderCreate, onViewHolderBind);
 * when a row within `threshold` of the end is bound and hasMoreElements is true, onLoadMore is
 * called once and a progress footer shows until setLoadingFalse().
 */
package com.xdandroid.simplerecyclerview;

import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public abstract class Adapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the progress footer. */
    public static final int TYPE_LOAD_MORE = Integer.MIN_VALUE + 1000;

    private boolean isLoading;
    private boolean firstLoadDone;
    private int threshold = 1;
    private boolean useMaterialProgress;
    private int[] colors;
    private RecyclerView mRecyclerView;

    protected abstract void onLoadMore(Void please_make_your_adapter_class_as_abstract_class);

    protected abstract boolean hasMoreElements(Void let_activity_or_fragment_implement_these_methods);

    protected abstract RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType);

    protected abstract void onViewHolderBind(RecyclerView.ViewHolder holder, int position, int viewType);

    protected abstract int getViewType(int position);

    protected abstract int getCount();

    /**
     * Span of a row in a grid; 0 or less means the default of 1.
     */
    protected abstract int getItemSpanSizeForGrid(int position, int viewType, int spanCount);

    /**
     * Rows within this many of the last one trigger loading more.
     */
    public void setThreshold(int threshold) {
        this.threshold = Math.max(0, threshold);
    }

    /**
     * Shows the load-more footer as a progress spinner in the given colours.
     */
    public void setUseMaterialProgress(boolean useMaterialProgress, int... colors) {
        this.useMaterialProgress = useMaterialProgress;
        this.colors = colors;
    }

    public boolean isLoading() {
        return isLoading;
    }

    boolean isFirstLoadDone() {
        return firstLoadDone || getCount() > 0;
    }

    /**
     * The page asked for by onLoadMore has arrived (or failed): the footer goes and the next bound
     * row near the end may ask again.
     */
    public void setLoadingFalse() {
        firstLoadDone = true;
        isLoading = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getCount() + (isLoading && useMaterialProgress ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getCount()) {
            return TYPE_LOAD_MORE;
        }
        return getViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            return new ProgressViewHolder(parent, colors);
        }
        return onViewHolderCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            return;
        }
        onViewHolderBind(holder, position, getItemViewType(position));
        int count = getCount();
        if (!isLoading && position >= count - 1 - threshold && hasMoreElements(null)) {
            isLoading = true;
            // Not during the bind pass: the footer is inserted and the listener called afterwards.
            Runnable load = new Runnable() {
                @Override
                public void run() {
                    if (useMaterialProgress) {
                        notifyDataSetChanged();
                    }
                    onLoadMore(null);
                }
            };
            if (mRecyclerView != null) {
                mRecyclerView.post(load);
            } else {
                load.run();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) lm;
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (viewType == TYPE_LOAD_MORE) {
                        return glm.getSpanCount();
                    }
                    int span = getItemSpanSizeForGrid(position, viewType, glm.getSpanCount());
                    return span > 0 ? span : 1;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(ViewGroup parent, int[] colors) {
            super(new FrameLayout(parent.getContext()));
            FrameLayout root = (FrameLayout) itemView;
            int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, size + size / 2));
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            progressBar.setIndeterminate(true);
            if (colors != null && colors.length > 0 && Build.VERSION.SDK_INT >= 21) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
            }
            root.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
    }
}
