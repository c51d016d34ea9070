/*
 * Binds close, call_phone and new_scan as click sources and open_code as a plain TextView. The
 * click views are stored privately so unbind can detach them after nulling the activity fields.
 * All three listeners forward to onViewClicked through ButterKnife's debouncing, which suppresses
 * further clicks on any bound view until a posted re-enable runs.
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
 * Binds OldOpenDoorActivity's 4 view fields from the window's decor view and routes clicks on 3
 * views to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class OldOpenDoorActivity_ViewBinding implements Unbinder {
  private OldOpenDoorActivity target;

  private View closeView;

  private View callPhoneView;

  private View newScanView;

  @UiThread
  public OldOpenDoorActivity_ViewBinding(OldOpenDoorActivity target) {
    // The decor view is searched, so the activity's content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldOpenDoorActivity_ViewBinding(final OldOpenDoorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'call_phone' and method 'onViewClicked'");
    target.call_phone = Utils.castView(view, R.id.call_phone, "field 'call_phone'", TextView.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // open_code is looked up between click sources; if it is missing, binding aborts after close
    // and call_phone already have listeners.
    target.open_code = Utils.findRequiredViewAsType(source, R.id.open_code, "field 'open_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_scan, "field 'new_scan' and method 'onViewClicked'");
    target.new_scan = Utils.castView(view, R.id.new_scan, "field 'new_scan'", TextView.class);
    newScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor's final target rather than this.target, so nulling the field in
        // unbind does not stop this listener; only detaching it does.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldOpenDoorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.call_phone = null;
    target.open_code = null;
    target.new_scan = null;

    // Listeners are removed in registration order, and each reference is nulled after use so the
    // binding holds nothing of the layout afterwards.
    closeView.setOnClickListener(null);
    closeView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    newScanView.setOnClickListener(null);
    newScanView = null;
  }
}
