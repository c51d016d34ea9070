/*
 * Connects the view fields of a CouponsAdapter content-row holder to the views in its inflated
 * layout, and clears them again. The constructor finds each view by id and casts it to the field's
 * type. unbind nulls every field and can succeed only once per binding.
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

public class CouponsAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.ContentHolder target;

  @UiThread
  public CouponsAdapter$ContentHolder_ViewBinding(CouponsAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // description string names the field in that error.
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
    CouponsAdapter.ContentHolder target = this.target;
    // A second unbind fails here because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer holds the holder while its fields
    // are cleared.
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
