/*
 * Wires the popup's pager and page indicator fields to views found by id in a source view. It also
 * attaches a debounced click handler on the close button that calls the popup's onClick. unbind
 * reverses this and nulls its own target.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds OperationPopupWindow's 2 view fields from the given source view and routes clicks on 1
 * view to onClick. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class OperationPopupWindow_ViewBinding implements Unbinder {
  private OperationPopupWindow target;

  private View btnCloseView;

  @UiThread
  public OperationPopupWindow_ViewBinding(final OperationPopupWindow target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing or the view has another type; the string
    // names the field in that error message.
    target.vp_activity = Utils.findRequiredViewAsType(source, R.id.vp_activity, "field 'vp_activity'", ViewPager.class);
    target.indicator_banner = Utils.findRequiredViewAsType(source, R.id.indicator_banner, "field 'indicator_banner'", IconPageIndicator.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the guard above.
    this.target = null;

    target.vp_activity = null;
    target.indicator_banner = null;

    // Removing the listener drops the anonymous class's reference to the popup.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
