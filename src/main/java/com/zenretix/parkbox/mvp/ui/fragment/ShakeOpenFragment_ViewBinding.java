/*
 * Binds the fragment's container and shake image fields to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class ShakeOpenFragment_ViewBinding implements Unbinder {
  private ShakeOpenFragment target;

  @UiThread
  public ShakeOpenFragment_ViewBinding(ShakeOpenFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing view or a view of the wrong type fails here, and the
    // field name in the message shows which one.
    target.layout_contain = Utils.findRequiredViewAsType(source, R.id.layout_contain, "field 'layout_contain'", RelativeLayout.class);
    target.iv_shake = Utils.findRequiredViewAsType(source, R.id.iv_shake, "field 'iv_shake'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShakeOpenFragment target = this.target;
    // Unbinding twice is an error, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, code that reads these fields gets null, so it must not run after the view is
    // gone.
    target.layout_contain = null;
    target.iv_shake = null;
  }
}
