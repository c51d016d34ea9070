/*
 * Binds the one avatar view iv_head of an OrderListIconAdapter.OViewHolder by id, and nulls it on
 * unbind. A second unbind call throws IllegalStateException because the target reference has
 * already been cleared.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

public class OrderListIconAdapter$OViewHolder_ViewBinding implements Unbinder {
  private OrderListIconAdapter.OViewHolder target;

  @UiThread
  public OrderListIconAdapter$OViewHolder_ViewBinding(OrderListIconAdapter.OViewHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", HexagonViewV2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListIconAdapter.OViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
  }
}
