/*
 * Connects the twelve view fields of an OrderListFragmentAdapter.ContentYes row holder through
 * ButterKnife. The constructor finds text views, one nested RecyclerView and three LinearLayouts
 * under the row's root view and stores them in the holder. onBindViewHolder in the adapter then
 * reads these fields directly, so they must all be set before binding. unbind sets every field
 * back to null and may be called only once per binding object.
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

public class OrderListFragmentAdapter$ContentYes_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null to mark the binding as spent.
   */
  private OrderListFragmentAdapter.ContentYes target;

  @UiThread
  public OrderListFragmentAdapter$ContentYes_ViewBinding(OrderListFragmentAdapter.ContentYes target,
      View source) {
    this.target = target;

    // Every lookup is required: the id is found under source and cast to the named class, and the
    // quoted field name appears in the error ButterKnife raises when the view is missing. A layout
    // without any of these ids therefore cannot be used for this holder.
    target.orderiten_name = Utils.findRequiredViewAsType(source, R.id.orderiten_name, "field 'orderiten_name'", TextView.class);
    target.orderiten_time = Utils.findRequiredViewAsType(source, R.id.orderiten_time, "field 'orderiten_time'", TextView.class);
    target.orderiten_address = Utils.findRequiredViewAsType(source, R.id.orderiten_address, "field 'orderiten_address'", TextView.class);
    target.orderiten_peoples = Utils.findRequiredViewAsType(source, R.id.orderiten_peoples, "field 'orderiten_peoples'", TextView.class);
    target.orderiten_icons = Utils.findRequiredViewAsType(source, R.id.orderiten_icons, "field 'orderiten_icons'", RecyclerView.class);
    target.orderiten_tv1 = Utils.findRequiredViewAsType(source, R.id.orderiten_tv1, "field 'orderiten_tv1'", TextView.class);
    target.orderiten_tv2 = Utils.findRequiredViewAsType(source, R.id.orderiten_tv2, "field 'orderiten_tv2'", TextView.class);
    target.orderiten_cancel = Utils.findRequiredViewAsType(source, R.id.orderiten_cancel, "field 'orderiten_cancel'", TextView.class);
    target.orderiten_tv3 = Utils.findRequiredViewAsType(source, R.id.orderiten_tv3, "field 'orderiten_tv3'", TextView.class);
    // The three LinearLayouts are the tappable action areas that the adapter shows, hides and
    // restyles according to each order's status and is_clock value.
    target.orderiten_ll1 = Utils.findRequiredViewAsType(source, R.id.orderiten_ll1, "field 'orderiten_ll1'", LinearLayout.class);
    target.orderiten_ll2 = Utils.findRequiredViewAsType(source, R.id.orderiten_ll2, "field 'orderiten_ll2'", LinearLayout.class);
    target.orderiten_ll3 = Utils.findRequiredViewAsType(source, R.id.orderiten_ll3, "field 'orderiten_ll3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragmentAdapter.ContentYes target = this.target;
    // The reference is cleared before the fields, so a repeated unbind throws here rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderiten_name = null;
    target.orderiten_time = null;
    target.orderiten_address = null;
    target.orderiten_peoples = null;
    target.orderiten_icons = null;
    target.orderiten_tv1 = null;
    target.orderiten_tv2 = null;
    target.orderiten_cancel = null;
    target.orderiten_tv3 = null;
    target.orderiten_ll1 = null;
    target.orderiten_ll2 = null;
    target.orderiten_ll3 = null;
  }
}
