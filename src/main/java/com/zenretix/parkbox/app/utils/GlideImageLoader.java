/*
 * Loads local picture files for the image picker through Glide, showing the same default drawable
 * while loading and on failure.
 */
package com.zenretix.parkbox.app.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.zenretix.parkbox.R;

import java.io.File;

/**
 * 图片选择器用的 Glide 加载器.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is a local file path turned into a file URI; ALL disk caching keeps both the
        // source and the result.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .error(R.drawable.social_icon_good_default)
                .placeholder(R.drawable.social_icon_good_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
