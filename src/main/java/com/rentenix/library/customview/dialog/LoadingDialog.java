package com.rentenix.library.customview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Centered, non-dimming loading dialog showing one picture: with type "GIF" the resource (e.g. a
 * raw GIF) is played as an animation, otherwise it is shown as a still drawable. Back cancels it,
 * outside touches do not.
 */
public class LoadingDialog extends Dialog {

    private final ImageView imageView;

    /**
     * @param theme dialog style
     * @param resId picture resource (raw GIF for type "GIF", a drawable otherwise)
     * @param type  "GIF" to animate the picture
     */
    public LoadingDialog(Context context, int theme, int resId, String type) {
        super(context, theme);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout root = new FrameLayout(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(imageView, lp);
        setContentView(root);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        if ("GIF".equalsIgnoreCase(type)) {
            loadGif(context, resId);
        } else {
            imageView.setImageResource(resId);
        }
    }

    private void loadGif(Context context, int resId) {
        // Glide refuses loads for a finishing activity; the dialog then shows nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()
                    || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
                return;
            }
        }
        try {
            Glide.with(context).load(resId).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
