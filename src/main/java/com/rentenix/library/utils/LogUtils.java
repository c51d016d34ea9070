/*
 * Writes debug and warning lines to logcat, under the default tag or a given one, only while the
 * public isLog switch is on.
 */
package com.rentenix.library.utils;

import android.util.Log;

/**
 * Debug/warn logging under one tag.
 */
public class LogUtils {
    private static final String DEFAULT_TAG = "ParkBox";
    public static boolean isLog = true;

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    public static void debugInfo(String tag, String msg) {
        if (isLog) {
            // String.valueOf logs a null msg as the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void warnInfo(String msg) {
        warnInfo(DEFAULT_TAG, msg);
    }

    public static void warnInfo(String tag, String msg) {
        if (isLog) {
            Log.w(tag, String.valueOf(msg));
        }
    }
}
