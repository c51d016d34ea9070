/*
 * Binds OrderListActivity's views by id from a root view and sends clicks on start＿sport to
 * onClick with the clicked view. Lookups throw if an id is missing or the class does not match.
 * unbind nulls the target, then the fields, then the listener, in that order.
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
import com.zenretix.parkbox.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds OrderListActivity's 5 view fields from the window's decor view and routes clicks on 1 view
 * to onClick. unbind() clears the fields and the listeners and works once; a second call throws.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Holds the start＿sport view for unbind, apart from the activity's own field.
   */
  private View startSportView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    // start＿sport is both a field and a click source, so it is found as a plain View first and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.start＿sport, "field 'start＿sport' and method 'onClick'");
    target.start＿sport = Utils.castView(view, R.id.start＿sport, "field 'start＿sport'", TextView.class);
    startSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The id swipe_layout is bound to the field mSwipeRefreshLayout, typed as
    // TwinklingRefreshLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    // defail_show must be an AutoLinearLayout, or the lookup throws.
    target.defail_show = Utils.findRequiredViewAsType(source, R.id.defail_show, "field 'defail_show'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind throw.
    this.target = null;

    target.tool_title = null;
    target.start＿sport = null;
    target.recyclerview = null;
    target.mSwipeRefreshLayout = null;
    target.defail_show = null;

    startSportView.setOnClickListener(null);
    startSportView = null;
  }
}
