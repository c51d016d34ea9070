/*
 * Binds the two avatar views of the combined relation item in OrderListIconAdapter, iv_head and
 * iv_head_2, by id, and nulls both on unbind. A second unbind throws IllegalStateException because
 * the target is already cleared.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

public class OrderListIconAdapter$RViewHolder_ViewBinding implements Unbinder {
  private OrderListIconAdapter.RViewHolder target;

  @UiThread
  public OrderListIconAdapter$RViewHolder_ViewBinding(OrderListIconAdapter.RViewHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", HexagonViewV2.class);
    // Both ids must exist in the relation item layout, or creating this holder fails.
    target.iv_head_2 = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'iv_head_2'", HexagonViewV2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListIconAdapter.RViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.iv_head_2 = null;
  }
}
