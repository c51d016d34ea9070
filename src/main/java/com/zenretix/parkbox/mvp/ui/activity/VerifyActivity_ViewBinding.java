/*
 * The decor-view constructor delegates to the two-argument one, which looks up each view by id and
 * fails with an exception on a missing id or a wrong type. btnSubmit and tvSwitch are each found
 * once as plain views. Each is cast into its activity field and also held privately so its
 * listener can be removed later. Both send the clicked view to the same onViewClicked(View), which
 * must tell them apart by that view. Clicks go through DebouncingOnClickListener, so rapid
 * repeated taps are collapsed.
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

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.zenretix.parkbox.R;

/**
 * Binds VerifyActivity's 7 view fields from the window's decor view and routes clicks on 2 views
 * to onViewClicked. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class VerifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() checks it and clears it to mark the binding as spent.
   */
  private VerifyActivity target;

  /**
   * Kept separately from the activity's fields so unbind() can still reach the view to clear its
   * listener.
   */
  private View btnSubmitView;

  private View tvSwitchView;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
    // One lookup serves both the field and the listener. The description names both uses, so a
    // failure message mentions each.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the shared handler can branch on it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolAction = Utils.findRequiredViewAsType(source, R.id.tool_action, "field 'toolAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    target.editName = null;
    target.editIdCard = null;
    target.btnSubmit = null;
    target.tvSwitch = null;
    target.toolTitle = null;
    target.toolAction = null;
    target.toolbar = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
  }
}
