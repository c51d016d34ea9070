/*
 * Connects the ContentNo holder's seven view fields to views inside a row. The constructor looks
 * up each view by id in source and assigns it with the expected type, failing when a view is
 * missing or has another type. unbind releases them, and the two must run in that order.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class OrderFragmentAdapter$ContentNo_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. It is null afterwards, which marks the binding as spent.
   */
  private OrderFragmentAdapter.ContentNo target;

  @UiThread
  public OrderFragmentAdapter$ContentNo_ViewBinding(OrderFragmentAdapter.ContentNo target,
      View source) {
    this.target = target;

    target.box_name = Utils.findRequiredViewAsType(source, R.id.box_name, "field 'box_name'", TextView.class);
    target.open_pwd = Utils.findRequiredViewAsType(source, R.id.open_pwd, "field 'open_pwd'", TextView.class);
    target.box_time = Utils.findRequiredViewAsType(source, R.id.box_time, "field 'box_time'", TextView.class);
    target.box_address = Utils.findRequiredViewAsType(source, R.id.box_address, "field 'box_address'", TextView.class);
    target.box_number = Utils.findRequiredViewAsType(source, R.id.box_number, "field 'box_number'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.open_pwd_des = Utils.findRequiredViewAsType(source, R.id.open_pwd_des, "field 'open_pwd_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragmentAdapter.ContentNo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.box_name = null;
    target.open_pwd = null;
    target.box_time = null;
    target.box_address = null;
    target.box_number = null;
    target.recyclerview = null;
    target.open_pwd_des = null;
  }
}
