/*
 * Wires the appointment-start screen by doing one required lookup per view and casting each view
 * to its declared type. The start text is the only clickable view. The binder keeps its own
 * reference to that view so unbind can detach its listener after the activity field has been
 * nulled.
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
 * Binds AppointStartActivity's 3 view fields from the window's decor view and routes clicks on 1
 * view to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class AppointStartActivity_ViewBinding implements Unbinder {
  private AppointStartActivity target;

  private View tvStartView;

  @UiThread
  public AppointStartActivity_ViewBinding(AppointStartActivity target) {
    // The one-argument form searches the whole window, so it must run after the content view is
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointStartActivity_ViewBinding(final AppointStartActivity target, View source) {
    this.target = target;

    View view;
    // tv_start is found once as a plain View and then cast, so the same object fills the field and
    // gets the listener. tvStartView holds a copy so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onViewClicked'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start = null;
    target.imageview = null;
    target.textview = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
