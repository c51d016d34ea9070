/*
 * Looks up each of OrderConfirmActivity's views by id in a root view and writes it into the
 * activity's fields, throwing if a required view is absent or has the wrong type. payRL,
 * tv_next_pay and rl_conpousfavor are also wired to one debounced click handler that receives the
 * clicked view. Each of these three is kept in a private field here so unbind can remove its
 * listener. unbind nulls the target reference first, then every field, then the three listeners.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;

/**
 * Binds OrderConfirmActivity's 33 view fields from the window's decor view and routes clicks on 3
 * views to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as the already-cleared marker.
   */
  private OrderConfirmActivity target;

  /**
   * Listener holders keep the clickable views apart from the activity's fields, so unbind can
   * still reach them after clearing those fields.
   */
  private View payRLView;

  private View tvNextPayView;

  private View rlConpousfavorView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps. findRequiredView gives the plain View for the listener, and
    // castView checks that it is a RelativeLayout before assigning the field. The description
    // string is what appears in the exception when either step fails.
    view = Utils.findRequiredView(source, R.id.payRL, "field 'payRL' and method 'onViewClicked'");
    target.payRL = Utils.castView(view, R.id.payRL, "field 'payRL'", RelativeLayout.class);
    payRLView = view;
    // The debouncing listener ignores further clicks until clicks are re-enabled on the main
    // thread, so one fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with p0, the clicked view, so onViewClicked
        // must tell payRL, tv_next_pay and rl_conpousfavor apart from that argument.
        target.onViewClicked(p0);
      }
    });
    // Plain fields: findRequiredViewAsType does the lookup and the type check in one call and
    // attaches no listener.
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.paymode = Utils.findRequiredViewAsType(source, R.id.paymode, "field 'paymode'", TextView.class);
    target.vip_checkbox = Utils.findRequiredViewAsType(source, R.id.vip_checkbox, "field 'vip_checkbox'", CheckBox.class);
    target.paymodeImage = Utils.findRequiredViewAsType(source, R.id.paymodeImage, "field 'paymodeImage'", ImageView.class);
    target.whyOpenVip = Utils.findRequiredViewAsType(source, R.id.whyOpenVip, "field 'whyOpenVip'", ImageView.class);
    // SimpleRecyclerView comes from the xdandroid library; the check fails if the layout uses
    // another class under this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SimpleRecyclerView.class);
    target.open_vip = Utils.findRequiredViewAsType(source, R.id.open_vip, "field 'open_vip'", TextView.class);
    target.toolAction = Utils.findRequiredViewAsType(source, R.id.tool_action, "field 'toolAction'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.siglePrice = Utils.findRequiredViewAsType(source, R.id.sigle_price, "field 'siglePrice'", TextView.class);
    target.tvCardCost2 = Utils.findRequiredViewAsType(source, R.id.tvCardCost2, "field 'tvCardCost2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvCardCost = Utils.findRequiredViewAsType(source, R.id.tvCardCost, "field 'tvCardCost'", TextView.class);
    target.rl_xiaoshi = Utils.findRequiredViewAsType(source, R.id.rl_xiaoshi, "field 'rl_xiaoshi'", RelativeLayout.class);
    target.tv_xiaoshi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshi, "field 'tv_xiaoshi'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.tvMsgPrice = Utils.findRequiredViewAsType(source, R.id.tv_msg_price, "field 'tvMsgPrice'", TextView.class);
    // Same lookup, cast and listener steps as payRL, here for a TextView.
    view = Utils.findRequiredView(source, R.id.tv_next_pay, "field 'tvNextPay' and method 'onViewClicked'");
    target.tvNextPay = Utils.castView(view, R.id.tv_next_pay, "field 'tvNextPay'", TextView.class);
    tvNextPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_conpousfavor, "field 'rl_conpousfavor' and method 'onViewClicked'");
    target.rl_conpousfavor = Utils.castView(view, R.id.rl_conpousfavor, "field 'rl_conpousfavor'", RelativeLayout.class);
    rlConpousfavorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseTicket = Utils.findRequiredViewAsType(source, R.id.tv_chose_ticket, "field 'tvChoseTicket'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.openVipOnclickRL = Utils.findRequiredViewAsType(source, R.id.openVipOnclickRL, "field 'openVipOnclickRL'", RelativeLayout.class);
    target.openVipRL = Utils.findRequiredViewAsType(source, R.id.openVipRL, "field 'openVipRL'", RelativeLayout.class);
    // The tool_title id maps to the field toolTitle in this activity.
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.vip_conomy = Utils.findRequiredViewAsType(source, R.id.vip_conomy, "field 'vip_conomy'", TextView.class);
    target.vip_conomyRL = Utils.findRequiredViewAsType(source, R.id.vip_conomyRL, "field 'vip_conomyRL'", RelativeLayout.class);
    target.open_vip2 = Utils.findRequiredViewAsType(source, R.id.open_vip2, "field 'open_vip2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second unbind throws IllegalStateException here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code that reads these fields gets null.
    target.payRL = null;
    target.tvAllPrice = null;
    target.paymode = null;
    target.vip_checkbox = null;
    target.paymodeImage = null;
    target.whyOpenVip = null;
    target.recyclerview = null;
    target.open_vip = null;
    target.toolAction = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.siglePrice = null;
    target.tvCardCost2 = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvPeriod = null;
    target.tvCardCost = null;
    target.rl_xiaoshi = null;
    target.tv_xiaoshi = null;
    target.tip = null;
    target.tvMsgPrice = null;
    target.tvNextPay = null;
    target.rlBottom = null;
    target.rl_conpousfavor = null;
    target.tvChoseTicket = null;
    target.tvTotalPrice = null;
    target.openVipOnclickRL = null;
    target.openVipRL = null;
    target.toolTitle = null;
    target.vip_conomy = null;
    target.vip_conomyRL = null;
    target.open_vip2 = null;

    // Removing each listener drops the anonymous listener's hold on the activity; the holder
    // fields are then cleared too.
    payRLView.setOnClickListener(null);
    payRLView = null;
    tvNextPayView.setOnClickListener(null);
    tvNextPayView = null;
    rlConpousfavorView.setOnClickListener(null);
    rlConpousfavorView = null;
  }
}
