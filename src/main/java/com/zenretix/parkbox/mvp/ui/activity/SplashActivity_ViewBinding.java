/*
 * Binds the boot image and the skip text into the activity, and makes both clickable through
 * debouncing listeners that forward to onViewClicked. The same found view is cast into the field
 * and also kept in a private reference for unbinding. unbind() runs once, clearing both fields and
 * then detaching both listeners.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View ivSplashView;

  private View tvSkipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // iv_splash must exist and be an ImageView, or the binding throws and names the field and the
    // method in the error.
    view = Utils.findRequiredView(source, R.id.iv_splash, "field 'iv_splash' and method 'onViewClicked'");
    target.iv_splash = Utils.castView(view, R.id.iv_splash, "field 'iv_splash'", ImageView.class);
    ivSplashView = view;
    // onViewClicked receives the clicked view and switches on its id to tell the image apart from
    // the skip control.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_skip is bound even while hidden; setting it to GONE does not remove it from the
    // hierarchy.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onViewClicked'");
    target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // The target is captured and nulled first, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity's own view references null after unbinding.
    target.iv_splash = null;
    target.tv_skip = null;

    // Each listener is removed before its reference is dropped.
    ivSplashView.setOnClickListener(null);
    ivSplashView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
