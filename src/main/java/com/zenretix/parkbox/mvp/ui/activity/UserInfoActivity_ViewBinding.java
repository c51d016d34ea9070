/*
 * Binds UserInfoActivity's five view fields from a view tree, and sends debounced clicks on the
 * back view to onViewClicked(). unbind() reverses both. The one-argument constructor uses the
 * activity window's decor view as that tree, so the activity's content must already be set. A
 * required view that is missing or of the wrong type makes the lookup throw rather than leave a
 * null field.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind() nulls it, and that is how a second unbind() call is
   * detected.
   */
  private UserInfoActivity target;

  /**
   * Kept only so unbind() can detach the click listener, because the back view has no field on the
   * activity.
   */
  private View backView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    target.iv_user_info_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_info_avatar, "field 'iv_user_info_avatar'", HexagonViewV2.class);
    target.tv_user_info_name = Utils.findRequiredViewAsType(source, R.id.tv_user_info_name, "field 'tv_user_info_name'", TextView.class);
    target.tv_user_info_cid = Utils.findRequiredViewAsType(source, R.id.tv_user_info_cid, "field 'tv_user_info_cid'", TextView.class);
    target.tv_user_info_balance = Utils.findRequiredViewAsType(source, R.id.tv_user_info_balance, "field 'tv_user_info_balance'", TextView.class);
    // Looked up without a cast because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // The check runs before anything is cleared, so a repeated call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_title = null;
    target.iv_user_info_avatar = null;
    target.tv_user_info_name = null;
    target.tv_user_info_cid = null;
    target.tv_user_info_balance = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
