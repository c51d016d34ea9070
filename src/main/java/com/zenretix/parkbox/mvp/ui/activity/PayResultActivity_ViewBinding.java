/*
 * Looks up three required views under the given root, keeps a private reference to each, and gives
 * each a debouncing click listener that passes the clicked view to the activity's onViewClicked,
 * which can tell the three apart by id. The private references exist only so that unbind() can
 * detach those listeners later. The target field also serves as the bound or unbound flag.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds PayResultActivity's 0 view fields from the window's decor view and routes clicks on 3
 * views to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View ivCloseView;

  private View indexView;

  private View btnCheckOrderView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // The one-argument form searches from the activity's decor view, so the content must already
    // be inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under the root, and the description string names
    // the binding in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "method 'onViewClicked'");
    indexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_order, "method 'onViewClicked'");
    btnCheckOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // Reading target into a local before nulling the field makes a second unbind() fail here,
    // before it touches views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The listeners come off before the references are dropped, so these views stop calling into
    // an activity that is going away.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    indexView.setOnClickListener(null);
    indexView = null;
    btnCheckOrderView.setOnClickListener(null);
    btnCheckOrderView = null;
  }
}
