/*
 * Binds the eleven views of one order row to the fields of OrderListAdapter.ViewHolder, and clears
 * them again later. The constructor looks up each view by id inside the row's root view and casts
 * it to the field's type. unbind drops the stored target first and then nulls the same eleven
 * fields, so the holder stops referencing the views.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the layout has no view with that id or the view is of
    // another type, so a layout edit that drops or retypes one of these ids breaks row creation.
    target.orderiten_name = Utils.findRequiredViewAsType(source, R.id.orderiten_name, "field 'orderiten_name'", TextView.class);
    target.orderiten_time = Utils.findRequiredViewAsType(source, R.id.orderiten_time, "field 'orderiten_time'", TextView.class);
    target.orderiten_address = Utils.findRequiredViewAsType(source, R.id.orderiten_address, "field 'orderiten_address'", TextView.class);
    target.orderiten_peoples = Utils.findRequiredViewAsType(source, R.id.orderiten_peoples, "field 'orderiten_peoples'", TextView.class);
    target.orderiten_icons = Utils.findRequiredViewAsType(source, R.id.orderiten_icons, "field 'orderiten_icons'", RecyclerView.class);
    target.orderiten_tv1 = Utils.findRequiredViewAsType(source, R.id.orderiten_tv1, "field 'orderiten_tv1'", TextView.class);
    target.orderiten_tv2 = Utils.findRequiredViewAsType(source, R.id.orderiten_tv2, "field 'orderiten_tv2'", TextView.class);
    target.orderiten_tv3 = Utils.findRequiredViewAsType(source, R.id.orderiten_tv3, "field 'orderiten_tv3'", TextView.class);
    target.orderiten_ll1 = Utils.findRequiredViewAsType(source, R.id.orderiten_ll1, "field 'orderiten_ll1'", LinearLayout.class);
    target.orderiten_ll2 = Utils.findRequiredViewAsType(source, R.id.orderiten_ll2, "field 'orderiten_ll2'", LinearLayout.class);
    target.orderiten_ll3 = Utils.findRequiredViewAsType(source, R.id.orderiten_ll3, "field 'orderiten_ll3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // Clearing twice is treated as a caller error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.orderiten_name = null;
    target.orderiten_time = null;
    target.orderiten_address = null;
    target.orderiten_peoples = null;
    target.orderiten_icons = null;
    target.orderiten_tv1 = null;
    target.orderiten_tv2 = null;
    target.orderiten_tv3 = null;
    target.orderiten_ll1 = null;
    target.orderiten_ll2 = null;
    target.orderiten_ll3 = null;
  }
}
