/*
 * Binds PassportVerifyActivity's toolbar, inputs and images by id from a root view. Clicks on
 * btn_submit, tv_switch, iv_hand_photo and iv_front go to one onViewClicked that receives the
 * clicked view. Each of those four is looked up untyped, cast to its field type and kept in a
 * holder here so unbind can detach its listener. The radio group and the three EditTexts get no
 * listeners from this binding.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.zenretix.parkbox.R;

/**
 * Binds PassportVerifyActivity's 11 view fields from the window's decor view and routes clicks on
 * 4 views to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class PassportVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there relies on it.
   */
  private PassportVerifyActivity target;

  private View btnSubmitView;

  private View tvSwitchView;

  private View ivHandPhotoView;

  private View ivFrontView;

  @UiThread
  public PassportVerifyActivity_ViewBinding(PassportVerifyActivity target) {
    // Needs the activity's layout in place, since the lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassportVerifyActivity_ViewBinding(final PassportVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolAction = Utils.findRequiredViewAsType(source, R.id.tool_action, "field 'toolAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    // btn_submit must be a Button; castView throws with the field name if it is not.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Clicks are debounced: another click delivered before clicks are re-enabled is ignored, so
    // one fast double tap on submit reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    // The field keeps the name tv_switch, while its holder here is tvSwitchView.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onViewClicked'");
    target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edtCrad is bound to the id edt_crad as an EditText.
    target.edtCrad = Utils.findRequiredViewAsType(source, R.id.edt_crad, "field 'edtCrad'", EditText.class);
    target.edtNationality = Utils.findRequiredViewAsType(source, R.id.edt_nationality, "field 'edtNationality'", EditText.class);
    // The two photo views are clickable ImageViews that share the handler with submit and switch,
    // so the handler tells them apart by the passed view.
    view = Utils.findRequiredView(source, R.id.iv_hand_photo, "field 'ivHandPhoto' and method 'onViewClicked'");
    target.ivHandPhoto = Utils.castView(view, R.id.iv_hand_photo, "field 'ivHandPhoto'", ImageView.class);
    ivHandPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFrontView = view;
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
    PassportVerifyActivity target = this.target;
    // Throws on a second call before any holder is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTitle = null;
    target.toolAction = null;
    target.toolbar = null;
    target.btnSubmit = null;
    target.radioGroup = null;
    target.edtName = null;
    target.tv_switch = null;
    target.edtCrad = null;
    target.edtNationality = null;
    target.ivHandPhoto = null;
    target.ivFront = null;

    // Each listener is cleared on its own view, and then that holder is nulled.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    ivHandPhotoView.setOnClickListener(null);
    ivHandPhotoView = null;
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
  }
}
