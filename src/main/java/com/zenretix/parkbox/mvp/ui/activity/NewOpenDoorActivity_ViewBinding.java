/*
 * Binds close, call_phone and new_scan as clickable views, mixed with the plain open_code, ten_min
 * and box_open lookups in constructor order. Each clickable view is found, cast, stored in a
 * private field and given a debouncing listener that forwards to onViewClicked. unbind nulls the
 * six activity fields, then detaches the three listeners through the stored references.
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

/**
 * Binds NewOpenDoorActivity's 6 view fields from the window's decor view and routes clicks on 3
 * views to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class NewOpenDoorActivity_ViewBinding implements Unbinder {
  private NewOpenDoorActivity target;

  /**
   * Private copies let unbind detach listeners even though target.close and the others are already
   * null by then.
   */
  private View closeView;

  private View callPhoneView;

  private View newScanView;

  @UiThread
  public NewOpenDoorActivity_ViewBinding(NewOpenDoorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOpenDoorActivity_ViewBinding(final NewOpenDoorActivity target, View source) {
    this.target = target;

    View view;
    // close is typed as ImageView, while call_phone and new_scan are TextViews; castView throws if
    // the layout view has another type.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with the clicked view, so it must tell close,
        // call_phone and new_scan apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.open_code = Utils.findRequiredViewAsType(source, R.id.open_code, "field 'open_code'", TextView.class);
    target.ten_min = Utils.findRequiredViewAsType(source, R.id.ten_min, "field 'ten_min'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'call_phone' and method 'onViewClicked'");
    target.call_phone = Utils.castView(view, R.id.call_phone, "field 'call_phone'", TextView.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_scan, "field 'new_scan' and method 'onViewClicked'");
    target.new_scan = Utils.castView(view, R.id.new_scan, "field 'new_scan'", TextView.class);
    newScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.box_open = Utils.findRequiredViewAsType(source, R.id.box_open, "field 'box_open'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOpenDoorActivity target = this.target;
    // A repeat call stops here, before the stored views, already nulled, would be touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.open_code = null;
    target.ten_min = null;
    target.call_phone = null;
    target.new_scan = null;
    target.box_open = null;

    closeView.setOnClickListener(null);
    closeView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    newScanView.setOnClickListener(null);
    newScanView = null;
  }
}
