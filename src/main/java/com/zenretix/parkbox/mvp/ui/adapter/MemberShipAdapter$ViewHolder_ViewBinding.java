/*
 * Connects the seven view fields of MemberShipAdapter.ViewHolder to the views with matching ids
 * inside an inflated row, and clears them again. The constructor stores the holder and looks up
 * each id in source. unbind then nulls every field and can succeed only once per binding object.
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

public class MemberShipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberShipAdapter.ViewHolder target;

  @UiThread
  public MemberShipAdapter$ViewHolder_ViewBinding(MemberShipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class.
    // The quoted string names the field in that error message.
    target.ll_bg_left = Utils.findRequiredViewAsType(source, R.id.ll_bg_left, "field 'll_bg_left'", AutoLinearLayout.class);
    target.ll_bg_right = Utils.findRequiredViewAsType(source, R.id.ll_bg_right, "field 'll_bg_right'", AutoLinearLayout.class);
    target.iten_moneyid = Utils.findRequiredViewAsType(source, R.id.iten_moneyid, "field 'iten_moneyid'", TextView.class);
    target.iten_money = Utils.findRequiredViewAsType(source, R.id.iten_money, "field 'iten_money'", TextView.class);
    target.iten_msg = Utils.findRequiredViewAsType(source, R.id.iten_msg, "field 'iten_msg'", TextView.class);
    target.iten_data = Utils.findRequiredViewAsType(source, R.id.iten_data, "field 'iten_data'", TextView.class);
    target.iten_time = Utils.findRequiredViewAsType(source, R.id.iten_time, "field 'iten_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShipAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bg_left = null;
    target.ll_bg_right = null;
    target.iten_moneyid = null;
    target.iten_money = null;
    target.iten_msg = null;
    target.iten_data = null;
    target.iten_time = null;
  }
}
