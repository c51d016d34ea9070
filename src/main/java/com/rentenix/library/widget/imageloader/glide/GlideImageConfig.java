/*
 * Request object for GlideImageLoaderStrategy: the Builder collects the values and build() copies
 * them into the inherited ImageConfig fields plus imageViews. The load path reads url, imageView,
 * placeholder and errorPic, while the clear path reads imageView and imageViews.
 */
package com.rentenix.library.widget.imageloader.glide;

import android.widget.ImageView;

import com.rentenix.library.widget.imageloader.ImageConfig;

/**
 * Glide load request, built with {@link #builder()}: url + imageView to load, imageViews to clear.
 */
public class GlideImageConfig extends ImageConfig {
    /**
     * Only read by clear; null when the builder never set it.
     */
    private ImageView[] imageViews;

    private GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.imageViews = builder.imageViews;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private ImageView[] imageViews;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Left at 0, the strategy applies no placeholder.
         */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Keeps the varargs array itself; a call with no arguments stores a zero-length array.
         */
        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
