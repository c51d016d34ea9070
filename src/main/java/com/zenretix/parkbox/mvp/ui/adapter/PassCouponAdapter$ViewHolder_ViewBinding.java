/*
 * Binds the eight views of a coupon row to the fields of PassCouponAdapter.ViewHolder, and nulls
 * them again on unbind. The two backgrounds are found as AutoLinearLayout and the six labels as
 * TextView. Calling unbind a second time throws IllegalStateException because the stored target
 * has already been set to null.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PassCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PassCouponAdapter.ViewHolder target;

  @UiThread
  public PassCouponAdapter$ViewHolder_ViewBinding(PassCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the coupon row layout with the matching view type, or holder creation
    // fails.
    target.ll_bg_left = Utils.findRequiredViewAsType(source, R.id.ll_bg_left, "field 'll_bg_left'", AutoLinearLayout.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", AutoLinearLayout.class);
    target.iten_moneyid = Utils.findRequiredViewAsType(source, R.id.iten_moneyid, "field 'iten_moneyid'", TextView.class);
    target.iten_money = Utils.findRequiredViewAsType(source, R.id.iten_money, "field 'iten_money'", TextView.class);
    target.iten_msg = Utils.findRequiredViewAsType(source, R.id.iten_msg, "field 'iten_msg'", TextView.class);
    target.iten_data = Utils.findRequiredViewAsType(source, R.id.iten_data, "field 'iten_data'", TextView.class);
    target.iten_time = Utils.findRequiredViewAsType(source, R.id.iten_time, "field 'iten_time'", TextView.class);
    target.iten_moneyid_back = Utils.findRequiredViewAsType(source, R.id.iten_moneyid_back, "field 'iten_moneyid_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the target before the fields are nulled is what makes the null check above reject
    // repeated calls.
    this.target = null;

    target.ll_bg_left = null;
    target.ll_order = null;
    target.iten_moneyid = null;
    target.iten_money = null;
    target.iten_msg = null;
    target.iten_data = null;
    target.iten_time = null;
    target.iten_moneyid_back = null;
  }
}
