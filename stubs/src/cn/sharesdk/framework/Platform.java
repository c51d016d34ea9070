// Stand-in for ShareSDK (cn.sharesdk.framework, not served): a sign-in/share platform. Each action
// is answered on the main thread through the PlatformActionListener by the concrete platform.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    protected PlatformActionListener listener;
    private boolean ssoDisabled;
    private boolean authValid;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void SSOSetting(boolean disable) {
        this.ssoDisabled = disable;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public boolean isClientValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
    }

    public void authorize() {
        doAction(ACTION_AUTHORIZING);
    }

    /** Asks the platform for the signed-in user's profile. */
    public void showUser(String account) {
        doAction(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        doAction(ACTION_SHARE);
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

    /** What to share. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setTitleUrl(String url) {
            params.put("titleUrl", url);
        }

        public void setImageUrl(String url) {
            params.put("imageUrl", url);
        }

        public void setImagePath(String path) {
            params.put("imagePath", path);
        }

        public void setImageData(android.graphics.Bitmap bitmap) {
            params.put("imageData", bitmap);
        }

        public void setShareType(int type) {
            params.put("shareType", type);
        }

        public Object get(String key) {
            return params.get(key);
        }
    }
}
