/*
 * Builds one ViewPager page per Operation. Each page inflates an item layout, loads the item's
 * pic_alert image through Glide, and forwards page clicks with the page position to an optional
 * listener. Pages are plain views: instantiateItem adds the view to the container and returns it
 * as the page key, isViewFromObject compares by identity, and destroyItem removes the view. Every
 * index reports the same dot drawable to the icon indicator.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.ui.view.IconPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营弹窗的翻页: 每页一张活动图 (pic_alert), 点击交给 OnItemClickListener. 指示器用小圆点.
 */
public class OperationAdapter extends PagerAdapter implements IconPagerAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<Operation> list;
    /**
     * Read when a click happens, not when the page is built. A listener set after pages exist
     * still takes effect, and a null listener just ignores clicks.
     */
    private OnItemClickListener onItemClickListener;

    public OperationAdapter(Context context, List<Operation> list) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 rather than throwing.
        this.list = list == null ? new ArrayList<Operation>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getIconResId(int index) {
        return R.drawable.indicator_operation_dot;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_operation, container, false);
        ImageView image = (ImageView) view.findViewById(R.id.iv_operation);
        Glide.with(context).load(list.get(position).getPic_alert()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.content_imag_pleasehold_default).into(image);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
            }
        });
        // The adapter must add the view itself, because the returned object is the view and
        // destroyItem removes that same object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
