// Stand-in for ShareSDK (cn.sharesdk.framework, not served): a sign-in platform. Each action
// is answered on the main thread through the PlatformActionListener by the concrete platform.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    protected PlatformActionListener listener;
    private boolean ssoDisabled;
    private boolean authValid;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
        this.ssoDisabled = disable;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
    }

    /** Asks the platform for the signed-in user's profile. */
    public void showUser(String account) {
        doAction(ACTION_USER_INFOR);
    }

    /** Runs an action; the concrete platform answers through {@link #answer}. */
    protected abstract void doAction(int action);

    /** Delivers a result on the main thread, as the real SDK does. */
    protected void answer(final int action, final HashMap<String, Object> res, final Throwable error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onError(Platform.this, action, error);
                } else if (res != null) {
                    authValid = true;
                    listener.onComplete(Platform.this, action, res);
                } else {
                    listener.onCancel(Platform.this, action);
                }
            }
        });
    }
}
