/*
 * Reads and writes booleans, strings and longs in the app-private "config_no_clean" preferences
 * file. Every call opens that file by name, so all methods share one store.
 */
package com.rentenix.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings that outlive sign-out (first run, guides shown): a store PrefUtils.claer() never
 * touches.
 */
public class PrefUtilsNoClean {
    /**
     * This name must differ from PrefUtils.PREF_NAME, or that class's clear would wipe these
     * values too.
     */
    public static final String PREF_NAME = "config_no_clean";

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        return sp(ctx).getBoolean(key, defaultValue);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a read straight after
     * sees the new value.
     */
    public static void setBoolean(Context ctx, String key, boolean value) {
        sp(ctx).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context ctx, String key, String defaultValue) {
        return sp(ctx).getString(key, defaultValue);
    }

    public static void setString(Context ctx, String key, String value) {
        sp(ctx).edit().putString(key, value).apply();
    }

    /**
     * A missing key returns defaultValue, and a key stored with another type throws
     * ClassCastException.
     */
    public static long getLong(Context ctx, String key, long defaultValue) {
        return sp(ctx).getLong(key, defaultValue);
    }

    public static void setLong(Context ctx, String key, long value) {
        sp(ctx).edit().putLong(key, value).apply();
    }
}
