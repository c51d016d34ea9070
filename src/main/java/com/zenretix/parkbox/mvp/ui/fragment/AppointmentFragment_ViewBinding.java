/*
 * Writes AppointmentFragment's SwipeRefreshLayout and SimpleRecyclerView into its fields when
 * built with the fragment's inflated view, and nulls them again in unbind(). Those fields are
 * assigned from this class, so they cannot be private in the fragment, and they hold views only
 * between the constructor and unbind().
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;

public class AppointmentFragment_ViewBinding implements Unbinder {
  private AppointmentFragment target;

  @UiThread
  public AppointmentFragment_ViewBinding(final AppointmentFragment target, View source) {
    this.target = target;

    target.swipe_appointment = Utils.findRequiredViewAsType(source, R.id.swipe_appointment, "field 'swipe_appointment'", SwipeRefreshLayout.class);
    target.recyclerview_appointment = Utils.findRequiredViewAsType(source, R.id.recyclerview_appointment, "field 'recyclerview_appointment'", SimpleRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentFragment target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_appointment = null;
    target.recyclerview_appointment = null;
  }
}
