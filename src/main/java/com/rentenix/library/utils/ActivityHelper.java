/*
 * Builds Intents from the activity held by a helper and launches them, optionally for a result.
 * The flags chosen at init or initTop are applied to every Intent this helper builds. Each helper
 * wraps one activity and is immutable, so it can be reused for several launches.
 */
package com.rentenix.library.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens: ActivityHelper.init(activity).startActivity(Target.class, bundle). The bundle
 * travels as the Intent extra "bundle" (getIntent().getBundleExtra("bundle")). initTop brings an
 * already running instance of the target to the top instead of stacking a new one.
 */
public class ActivityHelper {
    /**
     * Key under which the Bundle is stored, so the receiving screen reads it with the same name.
     */
    public static final String EXTRA_BUNDLE = "bundle";

    private final Activity mActivity;
    private final int mFlags;

    private ActivityHelper(Activity activity, int flags) {
        this.mActivity = activity;
        this.mFlags = flags;
    }

    public static ActivityHelper init(Activity activity) {
        return new ActivityHelper(activity, 0);
    }

    public static ActivityHelper initTop(Activity activity) {
        // FLAG_ACTIVITY_CLEAR_TOP finishes the screens above an existing instance of the target,
        // and FLAG_ACTIVITY_SINGLE_TOP lets that instance receive the Intent instead of being
        // recreated.
        return new ActivityHelper(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    private Intent intent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        // Helpers from init carry 0, so their Intents get no extra flags.
        if (mFlags != 0) {
            intent.addFlags(mFlags);
        }
        // With a null bundle no extra is written, so getBundleExtra(EXTRA_BUNDLE) on the receiving
        // side returns null.
        if (bundle != null) {
            intent.putExtra(EXTRA_BUNDLE, bundle);
        }
        return intent;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // A helper built around a null activity does nothing instead of throwing.
        if (mActivity == null) {
            return;
        }
        mActivity.startActivity(intent(cls, bundle));
    }

    /**
     * Same as the bundle overload with a null bundle; requestCode comes back in the caller's
     * onActivityResult.
     */
    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        if (mActivity == null) {
            return;
        }
        mActivity.startActivityForResult(intent(cls, bundle), requestCode);
    }
}
