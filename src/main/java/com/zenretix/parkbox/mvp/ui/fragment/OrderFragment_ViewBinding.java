/*
 * Given the fragment's inflated layout, the constructor fills the refresh layout, the recycler
 * view and the defail_show container, then routes clicks on the start＿sport view to
 * OrderFragment.onClick. That view has no field in the fragment, so startSportView is the only
 * reference unbind() has for detaching its listener.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenretix.parkbox.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds OrderFragment's 3 view fields from the given source view and routes clicks on 1 view to
 * onClick. unbind() clears the fields and the listeners and works once; a second call throws.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View startSportView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.defail_show = Utils.findRequiredViewAsType(source, R.id.defail_show, "field 'defail_show'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.start＿sport, "method 'onClick'");
    startSportView = view;
    // The debouncing listener drops repeated clicks until the main thread runs again; onClick
    // receives the clicked view.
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
    // The local copy lets this.target be nulled first, so a second unbind() throws at the check.
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerview = null;
    target.defail_show = null;

    startSportView.setOnClickListener(null);
    startSportView = null;
  }
}
