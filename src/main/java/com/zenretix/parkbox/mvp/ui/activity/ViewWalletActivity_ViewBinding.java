/*
 * Connects ViewWalletActivity's three view fields to the views with matching ids and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup is required, so ButterKnife throws if an
 * id is missing or its view has the wrong type.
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

public class ViewWalletActivity_ViewBinding implements Unbinder {
  private ViewWalletActivity target;

  @UiThread
  public ViewWalletActivity_ViewBinding(ViewWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewWalletActivity_ViewBinding(ViewWalletActivity target, View source) {
    this.target = target;

    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_comfir = Utils.findRequiredViewAsType(source, R.id.tv_comfir, "field 'tv_comfir'", TextView.class);
    target.iv_clsoe = Utils.findRequiredViewAsType(source, R.id.iv_clsoe, "field 'iv_clsoe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewWalletActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_note = null;
    target.tv_comfir = null;
    target.iv_clsoe = null;
  }
}
