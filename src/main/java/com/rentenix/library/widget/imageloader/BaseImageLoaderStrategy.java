/*
 * Contract an image library implements; ImageLoader forwards its load and clear calls here.
 */
package com.rentenix.library.widget.imageloader;

import android.content.Context;

/**
 * The image library behind ImageLoader.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
