/*
 * Stand-in for ImagePicker (com.lzy.imagepicker, not served): how the picker draws a picture
 * file into an ImageView (the app supplies a Glide-based one).
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
