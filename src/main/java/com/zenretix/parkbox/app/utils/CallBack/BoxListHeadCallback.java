/*
 * Defines three hooks that a box list adapter calls to fill its header: a plain view holder, a
 * gallery item with its helper, and the message header holder.
 */
package com.zenretix.parkbox.app.utils.CallBack;

import android.support.v7.widget.RecyclerView;

import com.zenretix.parkbox.mvp.ui.adapter.BoxListAdapter;
import com.zenretix.parkbox.mvp.ui.view.gallery.BaseAdapterHelper;

public interface BoxListHeadCallback {
     void headCallback(RecyclerView.ViewHolder holder);
     void headGalleryCallback(BaseAdapterHelper helper, Object item);

    void headMessageCallback(BoxListAdapter.HeaderHolder holder);
}
