/*
 * Connects the views of an OrderDetailIndexActivity to its fields, wires five of those views to
 * its onViewClicked method, and reverses all of it on unbind. The constructor looks up each view
 * by resource id under a source root and assigns it straight into the activity's fields, so the
 * activity must not use those fields before construction or after unbind. For each clickable view,
 * the found View is also kept in a private field, because unbind needs those references to remove
 * the listeners. Construction must happen on the UI thread, and unbind may be called only once.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OrderDetailIndexActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and later uses that null to detect a second call.
   */
  private OrderDetailIndexActivity target;

  /**
   * This field and the four like it each keep one view that received a click listener, so unbind
   * can remove that listener. Each is null after unbind.
   */
  private View view2131755900;

  private View view2131755904;

  private View view2131755903;

  private View view2131756060;

  private View view2131755476;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set
   * or the required lookups fail.
   */
  @UiThread
  public OrderDetailIndexActivity_ViewBinding(OrderDetailIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class makes the Utils call
   * throw, with the quoted field description in the message. Binding stops at that view and leaves
   * the later fields unset.
   */
  @UiThread
  public OrderDetailIndexActivity_ViewBinding(final OrderDetailIndexActivity target, View source) {
    this.target = target;

    // Temporary holder, reused for each clickable view between its lookup, its cast and its
    // listener registration.
    View view;
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    target.at_once＿sport = Utils.findRequiredViewAsType(source, R.id.at_once＿sport, "field 'at_once＿sport'", AutoLinearLayout.class);
    target.box_name = Utils.findRequiredViewAsType(source, R.id.box_name, "field 'box_name'", TextView.class);
    target.open_pwd = Utils.findRequiredViewAsType(source, R.id.open_pwd, "field 'open_pwd'", TextView.class);
    target.open_pwdTag = Utils.findRequiredViewAsType(source, R.id.open_pwdTag, "field 'open_pwdTag'", TextView.class);
    target.box_time = Utils.findRequiredViewAsType(source, R.id.box_time, "field 'box_time'", TextView.class);
    target.box_address = Utils.findRequiredViewAsType(source, R.id.box_address, "field 'box_address'", TextView.class);
    target.box_number = Utils.findRequiredViewAsType(source, R.id.box_number, "field 'box_number'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.complete_order_ll = Utils.findRequiredViewAsType(source, R.id.complete_order_ll, "field 'complete_order_ll'", LinearLayout.class);
    target.orderiten_name = Utils.findRequiredViewAsType(source, R.id.orderiten_name, "field 'orderiten_name'", TextView.class);
    target.orderiten_time = Utils.findRequiredViewAsType(source, R.id.orderiten_time, "field 'orderiten_time'", TextView.class);
    target.orderiten_address = Utils.findRequiredViewAsType(source, R.id.orderiten_address, "field 'orderiten_address'", TextView.class);
    target.orderiten_peoples = Utils.findRequiredViewAsType(source, R.id.orderiten_peoples, "field 'orderiten_peoples'", TextView.class);
    target.orderiten_icons = Utils.findRequiredViewAsType(source, R.id.orderiten_icons, "field 'orderiten_icons'", RecyclerView.class);
    target.orderiten_tv1 = Utils.findRequiredViewAsType(source, R.id.orderiten_tv1, "field 'orderiten_tv1'", TextView.class);
    target.orderiten_tv2 = Utils.findRequiredViewAsType(source, R.id.orderiten_tv2, "field 'orderiten_tv2'", TextView.class);
    // Clickable views are first found as a plain View and then cast, so the same reference can be
    // stored in the activity field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.orderiten_tv3, "field 'orderiten_tv3' and method 'onViewClicked'");
    target.orderiten_tv3 = Utils.castView(view, R.id.orderiten_tv3, "field 'orderiten_tv3'", TextView.class);
    view2131755903 = view;
    // The debouncing listener drops further clicks until a re-enable step posted to the main
    // thread has run, so a fast double tap reaches onViewClicked once. All five listeners call the
    // same onViewClicked, which must tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderiten_ll1, "field 'orderiten_ll1' and method 'onViewClicked'");
    target.orderiten_ll1 = Utils.castView(view, R.id.orderiten_ll1, "field 'orderiten_ll1'", LinearLayout.class);
    view2131755900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderiten_ll2, "field 'orderiten_ll2' and method 'onViewClicked'");
    target.orderiten_ll2 = Utils.castView(view, R.id.orderiten_ll2, "field 'orderiten_ll2'", LinearLayout.class);
    view2131755904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike orderiten_ll1 and orderiten_ll2, orderiten_ll3 is only bound as a field and gets no
    // click listener.
    target.orderiten_ll3 = Utils.findRequiredViewAsType(source, R.id.orderiten_ll3, "field 'orderiten_ll3'", LinearLayout.class);
    target.boxdetail_loactioin = Utils.findRequiredViewAsType(source, R.id.boxdetail_loactioin, "field 'boxdetail_loactioin'", LinearLayout.class);
    target.iv_map = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
    target.qixie_fuwu = Utils.findRequiredViewAsType(source, R.id.qixie_fuwu, "field 'qixie_fuwu'", LinearLayout.class);
    target.recyclerview_qixie = Utils.findRequiredViewAsType(source, R.id.recyclerview_qixie, "field 'recyclerview_qixie'", RecyclerView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.order_times = Utils.findRequiredViewAsType(source, R.id.order_times, "field 'order_times'", TextView.class);
    // phone_jobpeo is cast to RelativeLayout, so the layout must declare that class at this id or
    // the cast throws.
    view = Utils.findRequiredView(source, R.id.phone_jobpeo, "field 'phone_jobpeo' and method 'onViewClicked'");
    target.phone_jobpeo = Utils.castView(view, R.id.phone_jobpeo, "field 'phone_jobpeo'", RelativeLayout.class);
    view2131755476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancel_order' and method 'onViewClicked'");
    target.cancel_order = Utils.castView(view, R.id.cancel_order, "field 'cancel_order'", TextView.class);
    view2131756060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderiten_cancel = Utils.findRequiredViewAsType(source, R.id.orderiten_cancel, "field 'orderiten_cancel'", TextView.class);
    target.no_cancel_order = Utils.findRequiredViewAsType(source, R.id.no_cancel_order, "field 'no_cancel_order'", TextView.class);
    target.order_people = Utils.findRequiredViewAsType(source, R.id.order_people, "field 'order_people'", TextView.class);
    target.tv_jijiang = Utils.findRequiredViewAsType(source, R.id.tv_jijiang, "field 'tv_jijiang'", TextView.class);
    target.boxdetail_address = Utils.findRequiredViewAsType(source, R.id.boxdetail_address, "field 'boxdetail_address'", TextView.class);
    target.layout_pay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layout_pay'", FrameLayout.class);
  }

  /**
   * target is cleared before anything else. A repeated call therefore fails fast with
   * IllegalStateException instead of running the clearing steps again.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds any of the bound
    // views after this point.
    target.tool_title = null;
    target.at_once＿sport = null;
    target.box_name = null;
    target.open_pwd = null;
    target.open_pwdTag = null;
    target.box_time = null;
    target.box_address = null;
    target.box_number = null;
    target.recyclerview = null;
    target.complete_order_ll = null;
    target.orderiten_name = null;
    target.orderiten_time = null;
    target.orderiten_address = null;
    target.orderiten_peoples = null;
    target.orderiten_icons = null;
    target.orderiten_tv1 = null;
    target.orderiten_tv2 = null;
    target.orderiten_tv3 = null;
    target.orderiten_ll1 = null;
    target.orderiten_ll2 = null;
    target.orderiten_ll3 = null;
    target.boxdetail_loactioin = null;
    target.iv_map = null;
    target.qixie_fuwu = null;
    target.recyclerview_qixie = null;
    target.order_number = null;
    target.order_times = null;
    target.phone_jobpeo = null;
    target.cancel_order = null;
    target.orderiten_cancel = null;
    target.no_cancel_order = null;
    target.order_people = null;
    target.tv_jijiang = null;
    target.boxdetail_address = null;
    target.layout_pay = null;

    // Removing each listener detaches the anonymous listener, which captures the activity, from
    // its view. The stored view reference is then cleared as well.
    view2131755903.setOnClickListener(null);
    view2131755903 = null;
    view2131755900.setOnClickListener(null);
    view2131755900 = null;
    view2131755904.setOnClickListener(null);
    view2131755904 = null;
    view2131755476.setOnClickListener(null);
    view2131755476 = null;
    view2131756060.setOnClickListener(null);
    view2131756060 = null;
  }
}
