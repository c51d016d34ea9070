/*
 * Ties the phone-binding form's phone and code inputs, its code button and its agreement text to
 * the activity. Only the save button reacts to clicks, through onViewClicked. btnGetCode is bound
 * as the library's TimeButton type, so R.id.btn_get_code must use that class in the layout, or the
 * cast fails when the binder is built.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.customview.TimeButton;
import com.zenretix.parkbox.R;

/**
 * Binds BindingPhoneActivity's 6 view fields from the window's decor view and routes clicks on 1
 * view to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View btnSaveView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // btnGetCode is bound here without a listener, unlike btnSave.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", TimeButton.class);
    // btnSave is both a field and a click target, so one lookup feeds both the cast field and the
    // listener. btnSaveView keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // The local copy of target lets the six fields below be cleared after this.target has already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTitle = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.btnGetCode = null;
    target.btnSave = null;
    target.tvAgreement = null;

    // The listener is removed through btnSaveView, because target.btnSave was nulled just above.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
