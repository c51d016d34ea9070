/*
 * Binds the views of a MemberShipCardActivity layout to the activity's fields, wires two click
 * handlers, and undoes all of it on unbind. The constructor looks up each id under the given root
 * view and fails if a view is missing or has the wrong type. Clicks on member_below_rightbg and
 * back are forwarded to the activity's onViewClicked. Those two views are also kept here so that
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.GradientTextView;

public class MemberShipCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where null marks the bindings as cleared.
   */
  private MemberShipCardActivity target;

  /**
   * Kept apart from the target's field so its listener can still be removed after the activity's
   * fields are nulled.
   */
  private View memberBelowRightbgView;

  private View backView;

  @UiThread
  public MemberShipCardActivity_ViewBinding(MemberShipCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberShipCardActivity_ViewBinding(final MemberShipCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.member_below_rightbg, "field 'member_below_rightbg' and method 'onViewClicked'");
    target.member_below_rightbg = Utils.castView(view, R.id.member_below_rightbg, "field 'member_below_rightbg'", LinearLayout.class);
    memberBelowRightbgView = view;
    // Debouncing drops repeated clicks that arrive before the first one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Combines the lookup and the cast, and fails on a missing view or a type mismatch.
    target.new_open = Utils.findRequiredViewAsType(source, R.id.new_open, "field 'new_open'", TextView.class);
    target.member_below_open = Utils.findRequiredViewAsType(source, R.id.member_below_open, "field 'member_below_open'", TextView.class);
    target.member_below_time = Utils.findRequiredViewAsType(source, R.id.member_below_time, "field 'member_below_time'", GradientTextView.class);
    target.membership_iv = Utils.findRequiredViewAsType(source, R.id.membership_iv, "field 'membership_iv'", ImageView.class);
    target.vipMoney = Utils.findRequiredViewAsType(source, R.id.vipMoney, "field 'vipMoney'", GradientTextView.class);
    // Back shares the same onViewClicked handler, so the activity must tell the two views apart by
    // id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ContentLL = Utils.findRequiredViewAsType(source, R.id.ContentLL, "field 'ContentLL'", LinearLayout.class);
    target.bottomRL = Utils.findRequiredViewAsType(source, R.id.bottomRL, "field 'bottomRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShipCardActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.member_below_rightbg = null;
    target.new_open = null;
    target.member_below_open = null;
    target.member_below_time = null;
    target.membership_iv = null;
    target.vipMoney = null;
    target.back = null;
    target.ContentLL = null;
    target.bottomRL = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listeners.
    memberBelowRightbgView.setOnClickListener(null);
    memberBelowRightbgView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
