/*
 * A PagerAdapter that inflates a fresh page from one layout for each position. Subclasses bind
 * item data through convertView using a BaseAdapterHelper, and the view is removed on destroy. The
 * page view itself is the key object returned by instantiateItem, so isViewFromObject compares
 * identity.
 */
package com.zenretix.parkbox.mvp.ui.view.gallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 画廊的 PagerAdapter: 每页由 layoutId 生成, 数据绑定交给子类的 convertView.
 */
public abstract class GalleryPagerAdapter extends PagerAdapter {

    protected final Context context;
    protected final int layoutId;
    protected List datas;

    public GalleryPagerAdapter(Context context, int layoutId, List datas) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getCount returns 0.
        this.datas = datas == null ? new ArrayList() : datas;
    }

    protected abstract void convertView(BaseAdapterHelper helper, Object item);

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With attachToRoot false, the view is bound first and then added explicitly.
        View view = LayoutInflater.from(context).inflate(layoutId, container, false);
        convertView(new BaseAdapterHelper(view, position), datas.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are not recycled; each instantiateItem inflates a new view.
        container.removeView((View) object);
    }
}
