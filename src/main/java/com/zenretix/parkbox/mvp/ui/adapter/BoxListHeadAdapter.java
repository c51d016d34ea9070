/*
 * Gallery pager adapter for the list header that hands each page's binding to a
 * BoxListHeadCallback: convertView forwards the helper and item to headGalleryCallback, and binds
 * nothing while no callback has been set.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;

import com.zenretix.parkbox.app.utils.CallBack.BoxListHeadCallback;
import com.zenretix.parkbox.mvp.ui.view.gallery.BaseAdapterHelper;
import com.zenretix.parkbox.mvp.ui.view.gallery.GalleryPagerAdapter;

import java.util.List;

/**
 * 列表头部画廊的Adapter，条目绑定交给回调处理
 *
 * @param <T>
 */
public class BoxListHeadAdapter<T> extends GalleryPagerAdapter {
	private Context context;
	BoxListHeadCallback headGalleryCallback;

	public BoxListHeadAdapter(Context context, int layoutId, List datas) {
		super(context, layoutId, datas);
		this.context = context;
	}

	/**
	 * Can be called after construction; pages converted before the call stay unbound.
	 */
	public void setCallback(BoxListHeadCallback headGalleryCallback) {
		this.headGalleryCallback = headGalleryCallback;
	}

	@Override
	protected void convertView(BaseAdapterHelper helper, Object item) {
		if (headGalleryCallback != null) {
			headGalleryCallback.headGalleryCallback(helper, item);
		}
	}

}
