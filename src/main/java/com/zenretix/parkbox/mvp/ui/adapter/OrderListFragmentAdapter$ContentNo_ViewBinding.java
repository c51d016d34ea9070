/*
 * Connects the view fields of an OrderListFragmentAdapter.ContentNo row holder through
 * ButterKnife. The constructor finds seven views under the row's root view and stores them in the
 * holder, and unbind later sets the same seven fields back to null. One binding object serves
 * exactly one holder, and unbind may be called only once.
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

public class OrderListFragmentAdapter$ContentNo_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that null is also how a repeated unbind
   * is detected.
   */
  private OrderListFragmentAdapter.ContentNo target;

  @UiThread
  public OrderListFragmentAdapter$ContentNo_ViewBinding(OrderListFragmentAdapter.ContentNo target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted text names
    // the field in the error ButterKnife raises if the view is missing.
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
    OrderListFragmentAdapter.ContentNo target = this.target;
    // target is cleared before the fields, so a second call stops here with an exception instead
    // of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
