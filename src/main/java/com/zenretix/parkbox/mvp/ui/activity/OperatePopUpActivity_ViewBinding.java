/*
 * Connects an OperatePopUpActivity to its layout. The constructor finds the pager and the icon
 * page indicator by id and stores them in the activity's fields. It also hooks the close button to
 * the activity's onClick through a debouncing listener. unbind undoes all of this, nulling the
 * fields and removing the listener. Each binding object can be unbound once.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.IconPageIndicator;

public class OperatePopUpActivity_ViewBinding implements Unbinder {
  private OperatePopUpActivity target;

  private View btnClose;

  @UiThread
  public OperatePopUpActivity_ViewBinding(OperatePopUpActivity target) {
    // With no source view given, lookups search the whole window's decor view, so the layout must
    // already be in the window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatePopUpActivity_ViewBinding(final OperatePopUpActivity target, View source) {
    this.target = target;

    target.vp_activity = Utils.findRequiredViewAsType(source, R.id.vp_activity, "field 'vp_activity'", ViewPager.class);
    target.indicator_banner = Utils.findRequiredViewAsType(source, R.id.indicator_banner, "field 'indicator_banner'", IconPageIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnClose = view;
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
    OperatePopUpActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_activity = null;
    target.indicator_banner = null;

    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
