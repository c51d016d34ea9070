package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds OpenVipInfoActivity's 2 view fields from the window's decor view; a missing or mistyped
 * view fails at bind time. unbind() clears the fields and works once; a second call throws.
 */
public class OpenVipInfoActivity_ViewBinding implements Unbinder {
  private OpenVipInfoActivity target;

  @UiThread
  public OpenVipInfoActivity_ViewBinding(OpenVipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipInfoActivity_ViewBinding(OpenVipInfoActivity target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.contentLL = Utils.findRequiredViewAsType(source, R.id.contentLL, "field 'contentLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.contentLL = null;
  }
}
