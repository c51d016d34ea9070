/*
 * Binds the views of a ShakeSayHiFragment layout to the fragment's fields and routes taps on the
 * try-together button to the fragment's onClick. The constructor looks up each required view in
 * source and assigns it to the target. unbind nulls those fields, detaches the click listener and
 * clears target, so it can run once per binding and a second call throws.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class ShakeSayHiFragment_ViewBinding implements Unbinder {
    private ShakeSayHiFragment target;

    /**
     * Kept apart from the fragment's field so unbind can still remove the listener after that
     * field has been nulled.
     */
    private View btnTryTogetherView;

    @UiThread
    public ShakeSayHiFragment_ViewBinding(final ShakeSayHiFragment target, View source) {
        this.target = target;

        target.iv_shake_left = Utils.findRequiredViewAsType(source, R.id.iv_shake_left, "field 'iv_shake_left'", ImageView.class);
        target.iv_shake_right = Utils.findRequiredViewAsType(source, R.id.iv_shake_right, "field 'iv_shake_right'", ImageView.class);
        // One lookup serves both the field and the click listener, and the description names both
        // uses so a missing view reports each of them.
        View view = Utils.findRequiredView(source, R.id.btn_try_together, "field 'btn_try_together' and method 'onClick'");
        target.btn_try_together = Utils.castView(view, R.id.btn_try_together, "field 'btn_try_together'", Button.class);
        btnTryTogetherView = view;
        // The debouncing listener filters rapid repeat taps before forwarding the tapped view to
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_get_coupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
        target.layout_contain = Utils.findRequiredViewAsType(source, R.id.layout_contain, "field 'layout_contain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShakeSayHiFragment target = this.target;
        // target is nulled on the first call, so this guard makes any later unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_shake_left = null;
        target.iv_shake_right = null;
        target.btn_try_together = null;
        target.tv_get_coupon = null;
        target.layout_contain = null;

        btnTryTogetherView.setOnClickListener(null);
        btnTryTogetherView = null;
    }
}
