package com.rentenix.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rentenix.library.base.BaseApplication;

/**
 * Small values kept in the application's SharedPreferences, reachable without a context.
 */
public class DataHelper {
    public static final String SP_NAME = "data_helper";

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void SetStringSF(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** The stored value, or "" when there is none. */
    public static String getStringSF(String key) {
        return sp().getString(key, "");
    }
}
