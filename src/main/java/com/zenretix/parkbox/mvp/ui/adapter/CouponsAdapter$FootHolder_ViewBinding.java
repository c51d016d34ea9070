/*
 * Binds the footer holder's single text view by id and clears it on unbind. Unbind can succeed
 * only once, because it drops the target.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class CouponsAdapter$FootHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.FootHolder target;

  @UiThread
  public CouponsAdapter$FootHolder_ViewBinding(CouponsAdapter.FootHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the footer layout lacks this id or the view there is
    // not a TextView.
    target.tv_passcoupon = Utils.findRequiredViewAsType(source, R.id.tv_passcoupon, "field 'tv_passcoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_passcoupon = null;
  }
}
