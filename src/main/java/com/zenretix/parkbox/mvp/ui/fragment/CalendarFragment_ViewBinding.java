/*
 * Puts the layout's MyGridView into gv_calendar when built with the fragment's inflated view and
 * nulls it again in unbind(), so gv_calendar holds a view only between those two calls.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.mvp.ui.view.MyGridView;
import com.zenretix.parkbox.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    target.gv_calendar = Utils.findRequiredViewAsType(source, R.id.gv_calendar, "field 'gv_calendar'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // The first unbind() nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_calendar = null;
  }
}
