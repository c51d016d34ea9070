/*
 * Every public method goes through show, which keeps the toast on screen in sToast. All variants
 * except the timed one use the short length.
 */
package com.rentenix.library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts. A new one replaces the one showing; calls from a worker thread are moved to the main
 * thread; an empty message shows nothing.
 */
public class ToastUtil {
    /**
     * Handler on the main looper, used to move calls off worker threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only read or written on the main thread, because show reposts calls from other threads, so
     * no lock guards it.
     */
    private static Toast sToast;

    public static void showToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showAnimToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration in milliseconds; 2000 or more shows the long toast
     */
    public static void showAnimToast(Context context, String message, long duration) {
        // For example, 1999 gives the short toast and 2000 the long one.
        show(context, message, duration >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showAnimSuccessToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showAnimErrorToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    private static void show(final Context context, final String message, final int length) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(context, message, length);
                }
            });
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        // The application context stops the stored toast from holding on to an activity.
        sToast = Toast.makeText(context.getApplicationContext(), message, length);
        sToast.show();
    }
}
