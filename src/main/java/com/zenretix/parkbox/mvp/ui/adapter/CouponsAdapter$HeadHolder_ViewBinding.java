/*
 * Binds the header holder's layout container by id and clears it on unbind. Unbind can succeed
 * only once, because it drops the target.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CouponsAdapter$HeadHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.HeadHolder target;

  @UiThread
  public CouponsAdapter$HeadHolder_ViewBinding(CouponsAdapter.HeadHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the header layout lacks this id or the view there is
    // not an AutoLinearLayout.
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsAdapter.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_head = null;
  }
}
