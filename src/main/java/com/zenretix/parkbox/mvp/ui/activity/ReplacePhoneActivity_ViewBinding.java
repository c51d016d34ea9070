/*
 * Binds five of the activity's view fields from the given root. Two buttons are both stored in
 * fields and wired to onClick through debouncing listeners, and the private references to them
 * exist only for unbinding. The three remaining fields are plain typed lookups. unbind() works
 * once, clearing the fields and then the listeners.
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
 * Binds ReplacePhoneActivity's 5 view fields from the window's decor view and routes clicks on 2
 * views to onClick. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  private ReplacePhoneActivity target;

  private View btnGetCodeView;

  private View btnSubmitView;

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if btn_get_code is absent; the cast on the next line throws if it is not a
    // TimeButton.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'onClick'");
    target.btn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'btn_get_code'", TimeButton.class);
    btnGetCodeView = view;
    // The listener passes the clicked view to onClick, which shares the handler with btn_submit
    // and can branch on the view's id.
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
    // edt_code is only checked as a TextView, so any TextView subclass in the layout passes, while
    // edt_phone must be an EditText.
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", TextView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    // The toolbar title is bound under the camel-case field name toolTitle, while the layout id is
    // tool_title.
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplacePhoneActivity target = this.target;
    // The target is read into a local and then nulled, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's five fields are reset before the listeners are removed; both steps use the
    // local target captured above.
    target.btn_get_code = null;
    target.btn_submit = null;
    target.edt_code = null;
    target.edt_phone = null;
    target.toolTitle = null;

    // Two listeners were attached in the constructor, and both are removed here.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
