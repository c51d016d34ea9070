/*
 * Connects the appointment card screen's two guide images and its guide overlay to the activity.
 * It also looks up two more views, titleRL and back, only to attach click listeners; they are
 * never stored on the activity. All three listeners call the single onClick(View), which must tell
 * them apart by the view it receives. The binder keeps private references to the clickable views
 * so unbind can remove their listeners.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds AppointmentCardActivity's 3 view fields from the window's decor view and routes clicks on
 * 3 views to onClick. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class AppointmentCardActivity_ViewBinding implements Unbinder {
  private AppointmentCardActivity target;

  private View layoutGuideView;

  private View titleRLView;

  private View backView;

  @UiThread
  public AppointmentCardActivity_ViewBinding(AppointmentCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentCardActivity_ViewBinding(final AppointmentCardActivity target, View source) {
    this.target = target;

    View view;
    target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    target.iv_guide_two = Utils.findRequiredViewAsType(source, R.id.iv_guide_two, "field 'iv_guide_two'", ImageView.class);
    // layout_guide is both a field and a click target, so it is looked up once as a View and then
    // cast; if it is not a RelativeLayout, binding fails here.
    view = Utils.findRequiredView(source, R.id.layout_guide, "field 'layout_guide' and method 'onClick'");
    target.layout_guide = Utils.castView(view, R.id.layout_guide, "field 'layout_guide'", RelativeLayout.class);
    layoutGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleRL has no field on the activity: the description names only the method, and the view is
    // kept only in titleRLView.
    view = Utils.findRequiredView(source, R.id.titleRL, "method 'onClick'");
    titleRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    AppointmentCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_guide = null;
    target.iv_guide_two = null;
    target.layout_guide = null;

    // Listeners are removed through the binder's own references because titleRL and back were
    // never assigned to activity fields.
    layoutGuideView.setOnClickListener(null);
    layoutGuideView = null;
    titleRLView.setOnClickListener(null);
    titleRLView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
