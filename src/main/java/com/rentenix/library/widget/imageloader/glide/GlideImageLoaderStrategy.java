/*
 * Loads and clears pictures through Glide: loadImage builds one request from a GlideImageConfig
 * and binds it to the config's view, and clear cancels Glide work on every view the config names.
 */
package com.rentenix.library.widget.imageloader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rentenix.library.widget.imageloader.BaseImageLoaderStrategy;

/**
 * ImageLoader strategy on Glide 3.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        // A missing context, config or target view fails fast with IllegalStateException before
        // any request is built.
        if (ctx == null) throw new IllegalStateException("Context is required");
        if (config == null) throw new IllegalStateException("GlideImageConfig is required");
        if (config.getImageView() == null) throw new IllegalStateException("imageview is required");

        // Cross-fades the result in, and ALL keeps both the source and the transformed image in
        // the disk cache.
        DrawableRequestBuilder<String> request = Glide.with(ctx)
                .load(config.getUrl())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // 0 means not set, since the int fields default to 0 and 0 is never a valid resource id.
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, GlideImageConfig config) {
        if (config == null) {
            return;
        }
        // Views in imageViews are cleared first, skipping null entries, then the single imageView;
        // a null config is ignored.
        if (config.getImageViews() != null) {
            for (ImageView imageView : config.getImageViews()) {
                if (imageView != null) {
                    Glide.clear(imageView);
                }
            }
        }
        if (config.getImageView() != null) {
            Glide.clear(config.getImageView());
        }
    }
}
