/*
 * A per-page view holder that wraps one inflated view and its position, and caches child lookups
 * by id in a SparseArray.
 */
package com.zenretix.parkbox.mvp.ui.view.gallery;

import android.util.SparseArray;
import android.view.View;

/**
 * 画廊条目的 View 持有者: 缓存按 id 查到的子 View, 供 convertView 绑定数据.
 */
public class BaseAdapterHelper {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private final int position;

    public BaseAdapterHelper(View convertView, int position) {
        this.convertView = convertView;
        this.position = position;
    }

    public View getView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id stores null, so it is looked up again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
