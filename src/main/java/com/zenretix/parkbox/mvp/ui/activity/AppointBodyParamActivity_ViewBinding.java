/*
 * Connects AppointBodyParamActivity's fields to views found by id under a source view, and sends
 * clicks on six of them to its onViewClicked. The lookup helpers throw when a view is missing or
 * has the wrong type, naming the quoted field in the message. The six view fields hold the click
 * targets so unbind can remove their listeners; unbind also nulls the activity's fields and may
 * run only once.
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

public class AppointBodyParamActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which makes a second unbind throw.
   */
  private AppointBodyParamActivity target;

  /**
   * The click-target fields are kept only so unbind can detach listeners. They hold iv_back,
   * ll_gril, ll_man, ll_height, ll_body and tv_submit, in field order.
   */
  private View view2131755239;

  private View view2131755265;

  private View view2131755267;

  private View view2131755269;

  private View view2131755271;

  private View view2131755263;

  @UiThread
  public AppointBodyParamActivity_ViewBinding(AppointBodyParamActivity target) {
    // The window's decor view is used as the root, so the content view must already be set; the
    // activity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointBodyParamActivity_ViewBinding(final AppointBodyParamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131755239 = view;
    // A debouncing listener ignores a click that comes before the main thread has finished with
    // the click it last accepted, across all such listeners. This keeps a double tap from running
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_sex, tv_gril, tv_man, tv_height and tv_body get no listener, so they are looked up and
    // cast in one step.
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_gril, "field 'll_gril' and method 'onViewClicked'");
    target.ll_gril = Utils.castView(view, R.id.ll_gril, "field 'll_gril'", AutoLinearLayout.class);
    view2131755265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_gril = Utils.findRequiredViewAsType(source, R.id.tv_gril, "field 'tv_gril'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'll_man' and method 'onViewClicked'");
    target.ll_man = Utils.castView(view, R.id.ll_man, "field 'll_man'", AutoLinearLayout.class);
    view2131755267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_man = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_height, "field 'll_height' and method 'onViewClicked'");
    target.ll_height = Utils.castView(view, R.id.ll_height, "field 'll_height'", AutoLinearLayout.class);
    view2131755269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_body, "field 'll_body' and method 'onViewClicked'");
    target.ll_body = Utils.castView(view, R.id.ll_body, "field 'll_body'", AutoLinearLayout.class);
    view2131755271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131755263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_body = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tv_body'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointBodyParamActivity target = this.target;
    // The field is copied and nulled before anything is cleared, so a repeated call fails here
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ll_sex = null;
    target.ll_gril = null;
    target.tv_gril = null;
    target.ll_man = null;
    target.tv_man = null;
    target.ll_height = null;
    target.ll_body = null;
    target.tv_submit = null;
    target.tv_height = null;
    target.tv_body = null;

    // Each anonymous listener captures the activity, so removing the listeners keeps the views
    // from holding it.
    view2131755239.setOnClickListener(null);
    view2131755239 = null;
    view2131755265.setOnClickListener(null);
    view2131755265 = null;
    view2131755267.setOnClickListener(null);
    view2131755267 = null;
    view2131755269.setOnClickListener(null);
    view2131755269 = null;
    view2131755271.setOnClickListener(null);
    view2131755271 = null;
    view2131755263.setOnClickListener(null);
    view2131755263 = null;
  }
}
