/*
 * Manages image files for taking and cropping photos in the app's external "images" directory, or
 * a cache subdirectory when external storage is unavailable. It creates fresh JPEG paths, launches
 * the system crop activity with a 1:1 300x300 output, and writes a `Bitmap` out as a new JPEG.
 * `startPhotoZoom` and `saveBitmapByQuality` take their files from
 * `generateImgePathInStoragePath`.
 */
package com.zenretix.parkbox.app.utils.pickImage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.rentenix.library.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 拍照/裁剪用的图片文件: 统一放在应用的外部图片目录 (无则用内部缓存目录).
 */
public class FileUtils {

    /**
     * `getExternalFilesDir` returns null when shared storage is not mounted, hence the fallback;
     * the directory is created on demand on every call.
     */
    private static File imageDir() {
        File dir = BaseApplication.getContext().getExternalFilesDir("images");
        if (dir == null) {
            dir = new File(BaseApplication.getContext().getCacheDir(), "images");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** 生成一个新的 jpg 文件路径 (文件尚未创建) */
    public static String generateImgePathInStoragePath() {
        // Names are unique per millisecond, e.g. "IMG_" followed by the current millis and ".jpg".
        return new File(imageDir(), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * 打开系统裁剪: 1:1, 300x300, 结果写入 outPutFile.
     */
    public static void startPhotoZoom(Activity activity, File srcFile, File outPutFile, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri src;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            src = FileProvider.getUriForFile(activity, UIUtils.getPackageName() + ".fileprovider", srcFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            src = Uri.fromFile(srcFile);
        }
        intent.setDataAndType(src, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // The cropped result is written to `outPutFile` instead of being returned in the result
        // intent.
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(outPutFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 按质量压缩后写入新文件.
     *
     * @return 新文件路径; bitmap 为空或写入失败时返回 null
     */
    public static String saveBitmapByQuality(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        String path = generateImgePathInStoragePath();
        // The stream closes before returning; an exception while writing or closing yields null.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
