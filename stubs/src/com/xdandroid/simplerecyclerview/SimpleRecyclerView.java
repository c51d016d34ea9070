/*
 * Stand-in for SimpleRecyclerView (com.xdandroid:simplerecyclerview, not served): a RecyclerView
 * with a loading view. The loading view (e.g. a spinner in the same layout) shows until the
 * adapter first has items or says there is nothing more to load, then it is hidden.
 */
package com.xdandroid.simplerecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class SimpleRecyclerView extends RecyclerView {

    private View mLoadingView;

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
        if (mLoadingView == null) {
            return;
        }
        RecyclerView.Adapter adapter = getAdapter();
        boolean loading = adapter == null || adapter.getItemCount() == 0;
        if (adapter instanceof com.xdandroid.simplerecyclerview.Adapter) {
            com.xdandroid.simplerecyclerview.Adapter a = (com.xdandroid.simplerecyclerview.Adapter) adapter;
            loading = a.getItemCount() == 0 && !a.isFirstLoadDone();
        }
        mLoadingView.setVisibility(loading ? VISIBLE : GONE);
    }
}
