/*
 * Connects CouponActivity's refresh layout, coupon list and toolbar pieces, plus the views named
 * defail_show and tv_passcoupon, to the layout. Taps on the toolbar action text go to
 * onViewClicked with the tapped view. Lookups run in the order written, so the first missing id
 * stops binding with an exception and leaves the later fields unset.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.zenretix.parkbox.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds CouponActivity's 7 view fields from the window's decor view and routes clicks on 1 view to
 * onViewClicked. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Kept only for unbind, which must detach the listener it set on this view.
   */
  private View toolActionView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // The field name and the layout id differ here (mSwipeRefreshLayout comes from
    // R.id.swipe_layout), so this lookup is the only link between them.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_coupon_list, "field 'recyclerView'", RecyclerView.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    // The description string is only used in the error message when the view is missing, and it
    // names the field toolActivon as written.
    view = Utils.findRequiredView(source, R.id.tool_action, "field 'toolActivon' and method 'onViewClicked'");
    target.toolActivon = Utils.castView(view, R.id.tool_action, "field 'toolActivon'", TextView.class);
    toolActionView = view;
    // Debounced: a repeat tap that comes before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.defail_show = Utils.findRequiredViewAsType(source, R.id.defail_show, "field 'defail_show'", AutoLinearLayout.class);
    target.tv_passcoupon = Utils.findRequiredViewAsType(source, R.id.tv_passcoupon, "field 'tv_passcoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a newly bound field has to be added
    // in both places.
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.toolTitle = null;
    target.toolActivon = null;
    target.toolbar = null;
    target.defail_show = null;
    target.tv_passcoupon = null;

    toolActionView.setOnClickListener(null);
    toolActionView = null;
  }
}
