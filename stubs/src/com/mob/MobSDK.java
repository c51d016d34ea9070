// Stand-in for the MobSDK core (com.mob, not served) that ShareSDK runs on: init only records the
// app key; the platforms answer for themselves (WeChat: not installed).
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context sContext;
    private static String sAppKey;

    public static void init(Context context) {
        init(context, null, null);
    }

    public static void init(Context context, String appKey, String appSecret) {
        sContext = context == null ? null : context.getApplicationContext();
        sAppKey = appKey;
    }
}
