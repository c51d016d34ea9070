/*
 * Binds title, tip, contentLL and imageIcon as plain views, and close as the only click source,
 * which forwards through a debouncing listener to onViewClicked. unbind nulls the five fields,
 * then detaches the listener from close using the separately kept closeView.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds OpenParkboxInfoActivity's 5 view fields from the window's decor view and routes clicks on
 * 1 view to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class OpenParkboxInfoActivity_ViewBinding implements Unbinder {
  private OpenParkboxInfoActivity target;

  /**
   * Needed because target.close is nulled before the listener is removed in unbind.
   */
  private View closeView;

  @UiThread
  public OpenParkboxInfoActivity_ViewBinding(OpenParkboxInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenParkboxInfoActivity_ViewBinding(final OpenParkboxInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.contentLL = Utils.findRequiredViewAsType(source, R.id.contentLL, "field 'contentLL'", LinearLayout.class);
    // close is fetched untyped first, so the same view can be cast for the field, stored in
    // closeView and given the listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on; with a single listener here it can only be close.
        target.onViewClicked(p0);
      }
    });
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.imageIcon, "field 'imageIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenParkboxInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the nulled
    // closeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tip = null;
    target.contentLL = null;
    target.close = null;
    target.imageIcon = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
