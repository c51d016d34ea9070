/*
 * Binds three ImageViews into the activity. Each one is looked up, cast, stored in a private
 * reference and given a debouncing listener that forwards to the same onClick. unbind() throws if
 * it has already run; otherwise it nulls the activity's three fields and then detaches and drops
 * the three listeners.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds ScanActivity's 3 view fields from the window's decor view and routes clicks on 3 views to
 * onClick. unbind() clears the fields and the listeners and works once; a second call throws.
 */
public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View scanCloseView;

  private View ivCloseView;

  private View ivOpenView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // The combined description names both the field and the method, so an error message shows
    // which binding needed scan_close.
    view = Utils.findRequiredView(source, R.id.scan_close, "field 'scan_close' and method 'onClick'");
    target.scan_close = Utils.castView(view, R.id.scan_close, "field 'scan_close'", ImageView.class);
    scanCloseView = view;
    // All three listeners call the same onClick with the clicked view, so the handler can tell
    // scan_close, iv_close and iv_open apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'iv_open' and method 'onClick'");
    // castView throws if iv_open in the layout is not an ImageView.
    target.iv_open = Utils.castView(view, R.id.iv_open, "field 'iv_open'", ImageView.class);
    ivOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A second call finds target already null and throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy, because this.target was nulled just above.
    target.scan_close = null;
    target.iv_close = null;
    target.iv_open = null;

    // Detaching each listener before dropping its reference stops these views from forwarding
    // clicks to the activity.
    scanCloseView.setOnClickListener(null);
    scanCloseView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivOpenView.setOnClickListener(null);
    ivOpenView = null;
  }
}
