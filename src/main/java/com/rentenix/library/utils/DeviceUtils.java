/*
 * Answers device questions with fallbacks instead of exceptions: a null context or a missing
 * service gives false, "" or 0. The version lookups share packageInfo, which reads this app's own
 * package entry.
 */
package com.rentenix.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Device facts the requests carry or check: network state, app version, platform id.
 */
public class DeviceUtils {
    /** Platform id the server knows Android clients by (the services send platform=2). */
    public static final String PLATFORM_ANDROID = "2";

    /** Whether a network connection is up. */
    public static boolean netIsConnected(Context context) {
        // A null context counts as offline.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the device is treated as not connected.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which also counts as
        // offline.
        return info != null && info.isConnected();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Both a failed lookup and a missing versionName give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 stands for a failed lookup.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The context is not used; every call returns "2".
     */
    public static String getPlatform(Context context) {
        return PLATFORM_ANDROID;
    }

    /**
     * Returns null for a null context or when the package manager cannot find this package, and
     * the callers turn that null into their defaults.
     */
    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
