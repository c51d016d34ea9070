/*
 * Binds a list to RecyclerView rows. onCreateViewHolder inflates getLayoutId(viewType), wraps the
 * view with getHolder and connects the holder's click to the adapter's listener. onBindViewHolder
 * hands the holder the item at its position. The list is kept by reference, not copied.
 */
package com.rentenix.library.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list: each row is a BaseHolder made by getHolder from the layout of
 * getLayoutId; a click on a row reaches the OnRecyclerViewItemClickListener with its data.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call replaces
     * it.
     */
    protected BaseHolder<T> mHolder;

    public DefaultAdapter(List<T> infos) {
        super();
        this.mInfos = infos;
    }

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        mHolder = getHolder(view, viewType);
        mHolder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {//设置Item点击事件
            @SuppressWarnings("unchecked")
            @Override
            public void onViewClick(View view, int position) {
                // The listener and the list are read at click time. Negative positions, or
                // positions past a list that has shrunk, are dropped.
                if (mOnItemClickListener != null && mInfos != null
                        && position >= 0 && position < mInfos.size()) {
                    mOnItemClickListener.onItemClick(view, viewType, mInfos.get(position), position);
                }
            }
        });
        return mHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return mInfos == null ? 0 : mInfos.size();
    }

    /**
     * 提供用于item布局的holder
     */
    public abstract BaseHolder<T> getHolder(View v, int viewType);

    /**
     * 提供Item的布局
     */
    public abstract int getLayoutId(int viewType);

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
