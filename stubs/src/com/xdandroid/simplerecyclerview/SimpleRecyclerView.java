/*
 * Stand-in for SimpleRecyclerView (com.xdandroid:simplerecyclerview, not served): a RecyclerView
 * with a loading view and an empty view. The loading view (e.g. a spinner in the same layout) shows
 * until the adapter first has items or its first page is done (setLoadingFalse); the empty view
 * shows when that first page left the list without rows.
 */
package com.xdandroid.simplerecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class SimpleRecyclerView extends RecyclerView {

    private View mLoadingView;
    private View mEmptyView;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateLoadingView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateLoadingView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateLoadingView();
        }
    };

    public SimpleRecyclerView(Context context) {
        super(context);
    }

    public SimpleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * View shown while the first page loads. May be null.
     */
    public void setLoadingView(View loadingView) {
        mLoadingView = loadingView;
        updateLoadingView();
    }

    /**
     * View shown when loading is done and the list has no rows. May be null.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateLoadingView();
    }

    public View getLoadingView() {
        return mLoadingView;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        updateLoadingView();
    }

    private void updateLoadingView() {
        RecyclerView.Adapter adapter = getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        boolean loading = empty;
        if (adapter instanceof com.xdandroid.simplerecyclerview.Adapter) {
            loading = empty && !((com.xdandroid.simplerecyclerview.Adapter) adapter).isFirstLoadDone();
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(loading ? VISIBLE : GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(empty && !loading ? VISIBLE : GONE);
        }
    }
}
