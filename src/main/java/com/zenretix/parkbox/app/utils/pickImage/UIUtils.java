/*
 * Small helpers for the image-picking flow: the package name, used to form the FileProvider
 * authority, and a short Toast that can be requested from any thread.
 */
package com.zenretix.parkbox.app.utils.pickImage;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.rentenix.library.base.BaseApplication;

/**
 * 选图流程用的小工具: 包名与 Toast.
 */
public class UIUtils {

    public static String getPackageName() {
        return BaseApplication.getContext().getPackageName();
    }

    /** 任意线程都可调用 */
    public static void showToast(final String msg) {
        // A Toast must be shown on the main thread, so callers on other threads are posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
