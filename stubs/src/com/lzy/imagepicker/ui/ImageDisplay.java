/*
 * Stand-in for ImagePicker (com.lzy.imagepicker, not served): draws a picture file into an
 * ImageView with the ImageLoader set on ImagePicker, or, without one, by decoding it sampled down
 * to about the wanted size.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.loader.ImageLoader;

final class ImageDisplay {

    private ImageDisplay() {
    }

    static void show(Activity activity, String path, ImageView imageView, int width, int height) {
        ImageLoader loader = ImagePicker.getInstance().getImageLoader();
        if (loader != null) {
            try {
                loader.displayImage(activity, path, imageView, width, height);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        imageView.setImageBitmap(decodeSampled(path, width, height));
    }

    static Bitmap decodeSampled(String path, int width, int height) {
        if (path == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            int w = Math.max(1, width);
            int h = Math.max(1, height);
            while (options.outWidth / (sample * 2) >= w && options.outHeight / (sample * 2) >= h) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            return null;
        }
    }
}
