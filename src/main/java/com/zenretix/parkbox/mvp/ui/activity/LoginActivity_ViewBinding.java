/*
 * Connects LoginActivity's WeChat button and phone-login text to the layout. Taps on both go to
 * the single onViewClicked(View), which picks the action from the view's id. Each clickable view
 * is kept so that unbind can remove its listener. unbind works once; a second call throws.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnWxLoginView;

  private View tvPhoneLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a View and cast to Button for the field; the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_wx_login, "field 'btn_wx_login' and method 'onViewClicked'");
    target.btn_wx_login = Utils.castView(view, R.id.btn_wx_login, "field 'btn_wx_login'", Button.class);
    btnWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tv_phone_login' and method 'onViewClicked'");
    target.tv_phone_login = Utils.castView(view, R.id.tv_phone_login, "field 'tv_phone_login'", TextView.class);
    tvPhoneLoginView = view;
    // Two listener objects share one handler; only the id carried in p0 tells the two taps apart.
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_wx_login = null;
    target.tv_phone_login = null;

    // Listeners are removed after the fields are cleared; both stored views are still non-null at
    // this point.
    btnWxLoginView.setOnClickListener(null);
    btnWxLoginView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
  }
}
