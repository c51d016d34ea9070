package com.rentenix.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Picture shrinking before upload.
 */
public class ImageUtils {
    /** Upload pictures are cut down to about this many kilobytes. */
    private static final int MAX_KB = 200;

    /**
     * Decodes the picture at srcPath scaled down to about the screen size and returns it as
     * compressed JPEG.
     */
    public static InputStream getimage(WindowManager windowManager, String srcPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        int w = opts.outWidth;
        int h = opts.outHeight;
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int ww = dm.widthPixels > 0 ? dm.widthPixels : 480;
        int hh = dm.heightPixels > 0 ? dm.heightPixels : 800;
        int be = 1;
        if (w > h && w > ww) {
            be = w / ww;
        } else if (w <= h && h > hh) {
            be = h / hh;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = Math.max(be, 1);
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        return compressImage(bitmap);
    }

    /**
     * The bitmap as JPEG, lowering the quality until it is under about 200 KB.
     */
    public static InputStream compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (image == null) {
            return new ByteArrayInputStream(baos.toByteArray());
        }
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > MAX_KB && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }
}
