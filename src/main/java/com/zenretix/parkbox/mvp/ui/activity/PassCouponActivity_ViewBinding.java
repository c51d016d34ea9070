/*
 * Connects the five annotated view fields of PassCouponActivity to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any root it is given. A missing view, or one of the wrong
 * type, makes findRequiredViewAsType fail with a message that names the field.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenretix.parkbox.R;

public class PassCouponActivity_ViewBinding implements Unbinder {
  private PassCouponActivity target;

  @UiThread
  public PassCouponActivity_ViewBinding(PassCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassCouponActivity_ViewBinding(PassCouponActivity target, View source) {
    this.target = target;

    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_coupon_list, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.toolActivon = Utils.findRequiredViewAsType(source, R.id.tool_action, "field 'toolActivon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassCouponActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.toolActivon = null;
  }
}
