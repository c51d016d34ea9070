/*
 * Binds the iv_head HexagonViewV2 of OrderDetailIconAdapter.OViewHolder to the view with that id
 * in an inflated orderlist_item row. It throws if that view is missing or has another type, and
 * nulls the field again on unbind.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

public class OrderDetailIconAdapter$OViewHolder_ViewBinding implements Unbinder {
  private OrderDetailIconAdapter.OViewHolder target;

  @UiThread
  public OrderDetailIconAdapter$OViewHolder_ViewBinding(OrderDetailIconAdapter.OViewHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", HexagonViewV2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailIconAdapter.OViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
  }
}
