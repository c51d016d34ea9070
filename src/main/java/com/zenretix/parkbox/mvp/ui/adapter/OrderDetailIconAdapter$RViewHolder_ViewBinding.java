/*
 * Binds both avatar fields of OrderDetailIconAdapter.RViewHolder, iv_head and iv_head_2, to the
 * HexagonViewV2 views with those ids in an inflated item_relation_icon row. Either lookup throws
 * if its view is absent or of another type. unbind nulls both fields and can run only once.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

public class OrderDetailIconAdapter$RViewHolder_ViewBinding implements Unbinder {
  private OrderDetailIconAdapter.RViewHolder target;

  @UiThread
  public OrderDetailIconAdapter$RViewHolder_ViewBinding(OrderDetailIconAdapter.RViewHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", HexagonViewV2.class);
    target.iv_head_2 = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'iv_head_2'", HexagonViewV2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailIconAdapter.RViewHolder target = this.target;
    // Unbinding again throws, since target is set to null here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.iv_head_2 = null;
  }
}
