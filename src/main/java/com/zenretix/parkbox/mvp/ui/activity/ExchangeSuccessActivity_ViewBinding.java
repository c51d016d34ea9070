package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds ExchangeSuccessActivity's 1 view field from the window's decor view; a missing or mistyped
 * view fails at bind time. unbind() clears the fields and works once; a second call throws.
 */
public class ExchangeSuccessActivity_ViewBinding implements Unbinder {
  private ExchangeSuccessActivity target;

  @UiThread
  public ExchangeSuccessActivity_ViewBinding(ExchangeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccessActivity_ViewBinding(ExchangeSuccessActivity target, View source) {
    this.target = target;

    target.iv_clsoe = Utils.findRequiredViewAsType(source, R.id.iv_clsoe, "field 'iv_clsoe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_clsoe = null;
  }
}
