/*
 * Connects a RedWalletActivity to its tv_comfir TextView and iv_clsoe ImageView, and clears both
 * again in unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument one searches whatever root it is given. unbind works once, because it drops the
 * target reference before clearing the fields.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class RedWalletActivity_ViewBinding implements Unbinder {
  private RedWalletActivity target;

  @UiThread
  public RedWalletActivity_ViewBinding(RedWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedWalletActivity_ViewBinding(RedWalletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, if the id is absent under source or
    // the view has a different type.
    target.tv_comfir = Utils.findRequiredViewAsType(source, R.id.tv_comfir, "field 'tv_comfir'", TextView.class);
    target.iv_clsoe = Utils.findRequiredViewAsType(source, R.id.iv_clsoe, "field 'iv_clsoe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedWalletActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comfir = null;
    target.iv_clsoe = null;
  }
}
