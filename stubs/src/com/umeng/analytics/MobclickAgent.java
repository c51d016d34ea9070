// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), an outside statistics service. The
// served SDK needs Umeng's common SDK, whose classes fail the JVM's bytecode verifier under the Robolectric
// host, so this plain stand-in takes the app's calls and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum EScenarioType { E_UM_NORMAL }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
