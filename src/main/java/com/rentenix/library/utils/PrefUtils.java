package com.rentenix.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings (token, profile flags); claer() wipes them all at sign-out.
 */
public class PrefUtils {
    public static final String PREF_NAME = "config";

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        return sp(ctx).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context ctx, String key, boolean value) {
        sp(ctx).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context ctx, String key, String defaultValue) {
        return sp(ctx).getString(key, defaultValue);
    }

    /** Stores the value at once; true if it was written. */
    public static Boolean setString(Context ctx, String key, String value) {
        return sp(ctx).edit().putString(key, value).commit();
    }

    /** Removes every value of this store. */
    public static void claer(Context ctx) {
        sp(ctx).edit().clear().apply();
    }
}
