/*
 * Butter Knife binding for AppointChoosePhotoActivity. It looks up tool_title, iv_choose_photo and
 * btn_next under the given root view. Clicks on the photo, the next button and the back view are
 * routed to onViewClicked through debouncing listeners. The three clickable views are kept so
 * unbind can remove their listeners. unbind works once and throws IllegalStateException on a
 * second call.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class AppointChoosePhotoActivity_ViewBinding implements Unbinder {
  private AppointChoosePhotoActivity target;

  private View ivChoosePhotoView;

  private View btnNextView;

  private View backView;

  @UiThread
  public AppointChoosePhotoActivity_ViewBinding(AppointChoosePhotoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointChoosePhotoActivity_ViewBinding(final AppointChoosePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the click method. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_choose_photo, "field 'iv_choose_photo' and method 'onViewClicked'");
    target.iv_choose_photo = Utils.castView(view, R.id.iv_choose_photo, "field 'iv_choose_photo'", ImageView.class);
    ivChoosePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back gets only a click listener and no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointChoosePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails the check above.
    this.target = null;

    target.tool_title = null;
    target.iv_choose_photo = null;
    target.btn_next = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // just above.
    ivChoosePhotoView.setOnClickListener(null);
    ivChoosePhotoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
