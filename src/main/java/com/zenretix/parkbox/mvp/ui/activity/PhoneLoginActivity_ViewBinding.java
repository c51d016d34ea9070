/*
 * Writes seven view references straight into the activity's fields. Four of them come from plain
 * typed lookups, and three also get click listeners that forward to onClick. Each clickable view
 * is found once as a View, then cast for the field, and then kept in a private reference that is
 * used only to detach its listener in unbind(). unbind() nulls the activity's fields first, then
 * removes the listeners, and uses the target field as a one-shot guard.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.customview.TimeButton;
import com.zenretix.parkbox.R;

/**
 * Binds PhoneLoginActivity's 7 view fields from the window's decor view and routes clicks on 3
 * views to onClick. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View btnGetCodeView;

  private View btnSubmitView;

  private View tvAgreementView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // The decor view is the search root, so this runs only after the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with a checked cast: a missing id or a view of
    // another class throws, naming 'back' in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    // The view is fetched as a plain View first so that the same object can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'onClick'");
    // castView fails if the layout's btn_get_code is not a TimeButton, for example if it is an
    // ordinary Button.
    target.btn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'btn_get_code'", TimeButton.class);
    btnGetCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'onClick'");
    target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    tvAgreementView = view;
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
    PhoneLoginActivity target = this.target;
    // If the bindings were already cleared, target is null and this throws instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's own fields are cleared so that later code sees null rather than a view from a
    // dismantled hierarchy.
    target.back = null;
    target.title = null;
    target.edt_phone = null;
    target.edt_code = null;
    target.btn_get_code = null;
    target.btn_submit = null;
    target.tv_agreement = null;

    // Only the three clickable views had listeners, so only they need detaching.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
