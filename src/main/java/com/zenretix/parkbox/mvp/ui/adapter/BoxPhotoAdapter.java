/*
 * Shows a detail's array of photo addresses as a RecyclerView list, one image per item. Each image
 * is loaded through Glide with full disk caching, a placeholder and centre crop.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;

/**
 * 盒子的器械/环境图片横向列表 (详情的 photoList).
 */
public class BoxPhotoAdapter extends RecyclerView.Adapter<BoxPhotoAdapter.ViewHolder> {

    private final Context context;
    private final String[] photos;

    public BoxPhotoAdapter(Context context, BoxlistDetail.Detail detail) {
        this.context = context;
        // A null detail or a null photo list becomes an empty array, so getItemCount returns 0 and
        // no bind happens.
        this.photos = detail != null && detail.getPhotoList() != null ? detail.getPhotoList() : new String[0];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_box_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the array directly. Its range is 0 to photos.length - 1, as set by
        // getItemCount.
        Glide.with(context).load(photos[position]).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.content_imag_pleasehold_default).centerCrop().into(holder.image);
    }

    @Override
    public int getItemCount() {
        return photos.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // Each item layout must contain this id, or image is null and the Glide load fails at
            // bind time.
            image = (ImageView) itemView.findViewById(R.id.iv_hiecky);
        }
    }
}
