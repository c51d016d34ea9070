/*
 * Stand-in for the AutoLayout library (com.zhy:autolayout, not served): the design-size
 * configuration. The design size comes from the manifest meta-data "design_width" and
 * "design_height"; without it no scaling happens.
 */
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AutoLayoutConifg {

    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final String KEY_DESIGN_HEIGHT = "design_height";

    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private int mScreenWidth;
    private int mScreenHeight;
    private int mDesignWidth;
    private int mDesignHeight;
    private boolean initialized;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /**
     * Accepted for compatibility: the screen size is always the display's size.
     */
    public AutoLayoutConifg useDeviceSize() {
        return this;
    }

    public void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        mDesignWidth = 0;
        mDesignHeight = 0;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                mDesignWidth = meta.getInt(KEY_DESIGN_WIDTH, 0);
                mDesignHeight = meta.getInt(KEY_DESIGN_HEIGHT, 0);
            }
        } catch (Exception e) {
            // no meta-data: no scaling
        }
        initialized = true;
    }

    /**
     * Initialises from the given context the first time a view needs the configuration.
     */
    public void checkInit(Context context) {
        if (!initialized && context != null) {
            init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getDesignWidth() {
        return mDesignWidth;
    }

    public int getDesignHeight() {
        return mDesignHeight;
    }
}
