// Stand-in for the JPush SDK (cn.jpush.android.api, not served): there is no push service on this
// machine, so init/alias calls only record their arguments. The action and extra names are the
// ones the SDK broadcasts, which JpushReceiver reads.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String TAG = "JPushInterface";
    private static boolean sDebug;
    private static String sAlias;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        if (sDebug) {
            Log.d(TAG, "init (stand-in, no push service)");
        }
    }

    /** Records the alias; no push service is reached. */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        if (sDebug) {
            Log.d(TAG, "setAlias " + sequence + " " + alias);
        }
    }
}
