/*
 * Fills the venue picker's title, list and empty label from the layout and sends back-button
 * clicks to onViewClicked. onViewClicked takes no arguments, so the clicked view is not passed on.
 * back is not stored on the activity; the binder keeps it only so unbind can detach its listener.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Each instance binds one activity once. unbind sets target to null before clearing anything, so a
 * repeat call throws instead of clearing twice.
 */
public class BoxAddressActivity_ViewBinding implements Unbinder {
  private BoxAddressActivity target;

  private View backView;

  @UiThread
  public BoxAddressActivity_ViewBinding(BoxAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxAddressActivity_ViewBinding(final BoxAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    target.lv_box_address = Utils.findRequiredViewAsType(source, R.id.lv_box_address, "field 'lv_box_address'", ListView.class);
    target.tv_box_address_empty = Utils.findRequiredViewAsType(source, R.id.tv_box_address_empty, "field 'tv_box_address_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_title = null;
    target.lv_box_address = null;
    target.tv_box_address_empty = null;

    // The listener comes off through backView, because the activity has no field holding the back
    // view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
