/*
 * Pages through a list of image entries, one code-built ImageView per page, filled from the
 * entry's path through Glide. Tapping a page opens ImagePagerActivity with the whole list, the
 * tapped position, the tapped view's current size, and the isMySelf flag passed through unchanged.
 * Pages are added, matched and removed by object identity.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.presenter.MeDetailResponsBean;
import com.zenretix.parkbox.mvp.ui.view.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料页顶部的相册翻页. 点一张图进入大图浏览 (本人的可删除).
 */
public class PersonViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<MeDetailResponsBean.DataBean.PartnerBean.ImageBean> images;
    private final String isMySelf;

    public PersonViewPagerAdapter(Context context, List<MeDetailResponsBean.DataBean.PartnerBean.ImageBean> images, String isMySelf) {
        this.context = context;
        // A null list becomes an empty one, so the pager shows no pages instead of throwing in
        // getCount.
        this.images = images == null ? new ArrayList<MeDetailResponsBean.DataBean.PartnerBean.ImageBean>() : images;
        this.isMySelf = isMySelf;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // position indexes the list directly and is also captured for the click, so both refer to
        // the same entry.
        Glide.with(context).load(images.get(position).getPath()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.content_imag_pleasehold_default).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePagerActivity.startImagePagerActivity(context, images, position,
                        new ImagePagerActivity.ImageSize(v.getWidth(), v.getHeight()), isMySelf);
            }
        });
        // MATCH_PARENT in both directions makes each image fill its page.
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
