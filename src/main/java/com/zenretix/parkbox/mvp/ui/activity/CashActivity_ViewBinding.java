/*
 * Binds the cash screen. The back arrow, history link, user-info text and next-pay button are each
 * both a field and a click target, and all four clicks go to the one onViewClicked(View), which
 * must branch on the view. The amount, content, flexbox, total price and bottom bar are
 * display-only fields. Required lookups run in declaration order, so the first missing or mistyped
 * id stops binding and leaves the later fields unset.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zenretix.parkbox.R;

/**
 * Binds CashActivity's 9 view fields from the window's decor view and routes clicks on 4 views to
 * onViewClicked. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * These are the binder's own copies of the four clickable views; unbind needs them to remove
   * listeners after the activity fields are cleared.
   */
  private View backView;

  private View historyView;

  private View userinfoView;

  private View tvNextPayView;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // back is looked up once as a plain View, cast for the field and reused for the listener, so
    // the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before its re-enable post
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userinfo, "field 'userinfo' and method 'onViewClicked'");
    target.userinfo = Utils.castView(view, R.id.userinfo, "field 'userinfo'", TextView.class);
    userinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flexboxLayout must be the flexbox library's FlexboxLayout in the layout; any other class
    // fails the cast here.
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_pay, "field 'tv_next_pay' and method 'onViewClicked'");
    target.tv_next_pay = Utils.castView(view, R.id.tv_next_pay, "field 'tv_next_pay'", TextView.class);
    tvNextPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlBottom is display-only and gets no listener.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.history = null;
    target.money = null;
    target.content = null;
    target.userinfo = null;
    target.flexboxLayout = null;
    target.tv_total_price = null;
    target.tv_next_pay = null;
    target.rlBottom = null;

    // Listeners are removed through the binder's copies, because the matching activity fields were
    // nulled above.
    backView.setOnClickListener(null);
    backView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    userinfoView.setOnClickListener(null);
    userinfoView = null;
    tvNextPayView.setOnClickListener(null);
    tvNextPayView = null;
  }
}
