/*
 * Binds FristCouponsActivity's close icon, texts and left layout to the layout, and sends taps on
 * two views to viewClick with the tapped view. The first clickable view is found through
 * R.id.iv_clsoe and also set on an activity field. The second is found through a literal int id,
 * has no activity field, and is held only in view2131755410. Both stored views let unbind remove
 * their listeners.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds FristCouponsActivity's 10 view fields from the window's decor view and routes clicks on 2
 * views to viewClick. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class FristCouponsActivity_ViewBinding implements Unbinder {
  private FristCouponsActivity target;

  private View ivClsoeView;

  /**
   * The only reference to the second clickable view; unbind uses it to detach that view's
   * listener.
   */
  private View view2131755410;

  @UiThread
  public FristCouponsActivity_ViewBinding(FristCouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FristCouponsActivity_ViewBinding(final FristCouponsActivity target, View source) {
    this.target = target;

    View view;
    // The close icon is bound first, so if R.id.iv_clsoe is missing, no other field gets set.
    view = Utils.findRequiredView(source, R.id.iv_clsoe, "field 'iv_clsoe' and method 'viewClick'");
    target.iv_clsoe = Utils.castView(view, R.id.iv_clsoe, "field 'iv_clsoe'", ImageView.class);
    ivClsoeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.new_go = Utils.findRequiredViewAsType(source, R.id.new_go, "field 'new_go'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.xianzhi_time = Utils.findRequiredViewAsType(source, R.id.xianzhi_time, "field 'xianzhi_time'", TextView.class);
    // ll_left is the only lookup here that is not a TextView; it must be an AutoLinearLayout or
    // the typed lookup fails.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", AutoLinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.one_xioashi = Utils.findRequiredViewAsType(source, R.id.one_xioashi, "field 'one_xioashi'", TextView.class);
    // Looked up by a literal int rather than an R.id constant, and stored only here because the
    // activity has no field for it; the message names only the method.
    view = Utils.findRequiredView(source, 2131755410, "method 'viewClick'");
    view2131755410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the same handler as the close icon, so viewClick tells the two apart by the view's
        // id.
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FristCouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_clsoe = null;
    target.new_go = null;
    target.message = null;
    target.coupons = null;
    target.time = null;
    target.xianzhi_time = null;
    target.ll_left = null;
    target.price = null;
    target.money = null;
    target.one_xioashi = null;

    ivClsoeView.setOnClickListener(null);
    ivClsoeView = null;
    // Detaches the second listener; since this view has no activity field, this is the only
    // cleanup it gets.
    view2131755410.setOnClickListener(null);
    view2131755410 = null;
  }
}
