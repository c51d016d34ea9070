package com.rentenix.library.widget.imageloader;

import android.content.Context;

/**
 * Loads pictures into views through one strategy (Glide in this app), so callers never name the
 * image library.
 */
public final class ImageLoader {
    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        this.mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        this.mStrategy.clear(context, config);
    }
}
