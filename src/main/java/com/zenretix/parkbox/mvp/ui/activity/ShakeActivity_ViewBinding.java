/*
 * Binds three of the activity's fields, a tab strip, a pager and a service text view, and wires
 * clicks on the text view and on a back image to onClick. The back image gets a listener but no
 * field, so the private ivBackView reference is the only handle kept for it. unbind() is a
 * one-shot guard on target, followed by clearing the fields and detaching both listeners.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.rentenix.library.customview.CustViewPager;
import com.zenretix.parkbox.R;

/**
 * Binds ShakeActivity's 3 view fields from the window's decor view and routes clicks on 2 views to
 * onClick. unbind() clears the fields and the listeners and works once; a second call throws.
 */
public class ShakeActivity_ViewBinding implements Unbinder {
  private ShakeActivity target;

  private View tvServiceView;

  private View ivBackView;

  @UiThread
  public ShakeActivity_ViewBinding(ShakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShakeActivity_ViewBinding(final ShakeActivity target, View source) {
    this.target = target;

    View view;
    // The tab layout and the pager get no listeners, so unbind() only nulls their fields.
    target.tab_shake = Utils.findRequiredViewAsType(source, R.id.tab_shake, "field 'tab_shake'", SmartTabLayout.class);
    target.vp_shake = Utils.findRequiredViewAsType(source, R.id.vp_shake, "field 'vp_shake'", CustViewPager.class);
    // tv_service is both stored in the activity and made clickable, so the same found view is cast
    // and then kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is only wired to onClick and never stored in the activity, which is why unbind() has
    // no field to clear for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    ShakeActivity target = this.target;
    // If target is already null, unbind() has run before and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Three fields were assigned in the constructor, and these three lines reset them.
    target.tab_shake = null;
    target.vp_shake = null;
    target.tv_service = null;

    // Both listeners are removed, including the one on iv_back, which the activity never held.
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
