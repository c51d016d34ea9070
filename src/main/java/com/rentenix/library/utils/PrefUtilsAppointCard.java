package com.rentenix.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counters of the partner card screen (cards swiped per day), in a store of their own.
 */
public class PrefUtilsAppointCard {
    public static final String PREF_NAME = "config_appoint_card";

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context ctx, String key, int defaultValue) {
        return sp(ctx).getInt(key, defaultValue);
    }

    public static void setInt(Context ctx, String key, int value) {
        sp(ctx).edit().putInt(key, value).apply();
    }

    /** Removes every value of this store. */
    public static void claer(Context ctx) {
        sp(ctx).edit().clear().apply();
    }
}
