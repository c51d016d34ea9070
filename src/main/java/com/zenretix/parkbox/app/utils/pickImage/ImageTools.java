/*
 * Decodes an image from any content-resolver URI into a `Bitmap`, returning null when the stream
 * cannot be opened or read.
 */
package com.zenretix.parkbox.app.utils.pickImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.rentenix.library.base.BaseApplication;

import java.io.InputStream;

/**
 * 图片解码.
 */
public class ImageTools {

    /** 读不到时返回 null */
    public static Bitmap decodeUriAsBitmap(Uri uri) {
        try (InputStream in = BaseApplication.getContext().getContentResolver().openInputStream(uri)) {
            // `decodeStream` can also return null for data that is not an image.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
