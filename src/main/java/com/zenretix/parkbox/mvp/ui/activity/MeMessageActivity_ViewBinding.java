/*
 * The one-argument constructor passes the activity's decor view to the two-argument one, which
 * does every lookup, so the content view must already be set. Each of the five clickable rows gets
 * its own debouncing listener that forwards to the activity's onClick. A private reference to each
 * row is kept, so unbind can still detach the listeners after the activity's fields are cleared.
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
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds MeMessageActivity's 14 view fields from the window's decor view and routes clicks on 5
 * views to onClick. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class MeMessageActivity_ViewBinding implements Unbinder {
  private MeMessageActivity target;

  /**
   * Kept apart from target.rl_wx because unbind nulls that activity field before it removes the
   * listener, and it still needs the view to do so.
   */
  private View rlWxView;

  private View rlNameView;

  private View rlIconView;

  private View rlIsattestationView;

  private View mePhoneView;

  @UiThread
  public MeMessageActivity_ViewBinding(MeMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeMessageActivity_ViewBinding(final MeMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // named class; the quoted text names the field in that error.
    target.me_icon = Utils.findRequiredViewAsType(source, R.id.me_icon, "field 'me_icon'", HexagonViewV2.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.tv_alipayname = Utils.findRequiredViewAsType(source, R.id.tv_alipayname, "field 'tv_alipayname'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_isattestation = Utils.findRequiredViewAsType(source, R.id.tv_isattestation, "field 'tv_isattestation'", TextView.class);
    target.right_photo2 = Utils.findRequiredViewAsType(source, R.id.right_photo2, "field 'right_photo2'", ImageView.class);
    // Clickable rows are fetched once as plain Views and then cast for the field, so the same
    // object is stored, kept for unbind and given the listener; the message names both the field
    // and the handler.
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rl_wx' and method 'onClick'");
    target.rl_wx = Utils.castView(view, R.id.rl_wx, "field 'rl_wx'", AutoRelativeLayout.class);
    rlWxView = view;
    // ButterKnife's DebouncingOnClickListener keeps one static enabled flag and re-enables it by
    // posting to the view, so a second tap on any bound view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the activity stays reachable
        // through the listener even after unbind nulls the field; that is why unbind must also
        // remove the listeners.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rl_name' and method 'onClick'");
    target.rl_name = Utils.castView(view, R.id.rl_name, "field 'rl_name'", AutoRelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_icon, "field 'rl_icon' and method 'onClick'");
    target.rl_icon = Utils.castView(view, R.id.rl_icon, "field 'rl_icon'", AutoRelativeLayout.class);
    rlIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_isattestation, "field 'rl_isattestation' and method 'onClick'");
    target.rl_isattestation = Utils.castView(view, R.id.rl_isattestation, "field 'rl_isattestation'", AutoRelativeLayout.class);
    rlIsattestationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_phone, "field 'me_phone' and method 'onClick'");
    target.me_phone = Utils.castView(view, R.id.me_phone, "field 'me_phone'", AutoRelativeLayout.class);
    mePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_wxname = Utils.findRequiredViewAsType(source, R.id.tv_wxname, "field 'tv_wxname'", TextView.class);
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method can still reach
    // the activity while a repeat call sees null.
    MeMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.me_icon = null;
    target.et_name = null;
    target.tv_alipayname = null;
    target.tv_sex = null;
    target.tv_phone = null;
    target.tv_isattestation = null;
    target.right_photo2 = null;
    target.rl_wx = null;
    target.rl_name = null;
    target.rl_icon = null;
    target.rl_isattestation = null;
    target.me_phone = null;
    target.tv_wxname = null;
    target.tool_title = null;

    // Detaching each listener stops clicks on a still-attached view from reaching onClick; the
    // kept reference is dropped right after.
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlIconView.setOnClickListener(null);
    rlIconView = null;
    rlIsattestationView.setOnClickListener(null);
    rlIsattestationView = null;
    mePhoneView.setOnClickListener(null);
    mePhoneView = null;
  }
}
