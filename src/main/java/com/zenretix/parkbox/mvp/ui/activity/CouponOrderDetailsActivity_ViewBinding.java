/*
 * Binds the eight text views that CouponOrderDetailsActivity fills with order data, and hooks the
 * back arrow to the activity's no-argument onViewClicked. unbind clears those fields and detaches
 * the back listener. Because it nulls target first, a second unbind throws.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class CouponOrderDetailsActivity_ViewBinding implements Unbinder {
  private CouponOrderDetailsActivity target;

  /**
   * The back arrow has no field on the activity, so this reference is unbind's only way to remove
   * its listener.
   */
  private View backView;

  @UiThread
  public CouponOrderDetailsActivity_ViewBinding(CouponOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponOrderDetailsActivity_ViewBinding(final CouponOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    target.tv_coupon_order_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_order_name, "field 'tv_coupon_order_name'", TextView.class);
    target.tv_coupon_order_no = Utils.findRequiredViewAsType(source, R.id.tv_coupon_order_no, "field 'tv_coupon_order_no'", TextView.class);
    target.tv_coupon_order_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_order_price, "field 'tv_coupon_order_price'", TextView.class);
    target.tv_coupon_order_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon_order_coupon, "field 'tv_coupon_order_coupon'", TextView.class);
    target.tv_coupon_order_vip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_order_vip, "field 'tv_coupon_order_vip'", TextView.class);
    target.tv_coupon_order_pay = Utils.findRequiredViewAsType(source, R.id.tv_coupon_order_pay, "field 'tv_coupon_order_pay'", TextView.class);
    target.tv_coupon_order_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_order_status, "field 'tv_coupon_order_status'", TextView.class);
    // Looked up as a plain View with no cast, since only the click is needed; the message names
    // only the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each text view set in the constructor, so the activity no longer holds them after
    // unbind.
    target.tool_title = null;
    target.tv_coupon_order_name = null;
    target.tv_coupon_order_no = null;
    target.tv_coupon_order_price = null;
    target.tv_coupon_order_coupon = null;
    target.tv_coupon_order_vip = null;
    target.tv_coupon_order_pay = null;
    target.tv_coupon_order_status = null;

    // Runs after target is nulled, but backView is still set, so the listener is removed even
    // though the activity reference is gone.
    backView.setOnClickListener(null);
    backView = null;
  }
}
