/*
 * Binds the single tv_membership text view of MemberShipMsgAdapter.ViewHolder to the view with
 * that id in an inflated row. It throws if that view is absent or is not a TextView, and clears
 * the field on unbind.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class MemberShipMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberShipMsgAdapter.ViewHolder target;

  @UiThread
  public MemberShipMsgAdapter$ViewHolder_ViewBinding(MemberShipMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_membership = Utils.findRequiredViewAsType(source, R.id.tv_membership, "field 'tv_membership'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShipMsgAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_membership = null;
  }
}
