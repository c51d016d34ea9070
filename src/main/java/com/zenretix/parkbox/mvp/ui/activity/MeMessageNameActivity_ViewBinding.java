/*
 * The decor-view constructor delegates to the two-argument one, which binds iv_clsoe and tv_save
 * as both fields and click sources before the plain et_name lookup. Both clicks go through
 * debouncing listeners to the activity's onClick. unbind clears the three fields before detaching
 * those listeners through its own view references.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.customview.ClearEditText;
import com.zenretix.parkbox.R;

/**
 * Binds MeMessageNameActivity's 3 view fields from the window's decor view and routes clicks on 2
 * views to onClick. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class MeMessageNameActivity_ViewBinding implements Unbinder {
  private MeMessageNameActivity target;

  /**
   * Held separately so unbind can still reach the view after target.iv_clsoe is nulled.
   */
  private View ivClsoeView;

  private View tvSaveView;

  @UiThread
  public MeMessageNameActivity_ViewBinding(MeMessageNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeMessageNameActivity_ViewBinding(final MeMessageNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_clsoe, "field 'iv_clsoe' and method 'onClick'");
    target.iv_clsoe = Utils.castView(view, R.id.iv_clsoe, "field 'iv_clsoe'", ImageView.class);
    ivClsoeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Receives the clicked view, so onClick must tell iv_clsoe and tv_save apart from this
        // argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_name is typed as ClearEditText here; a layout view of another class makes the cast fail
    // at bind time.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeMessageNameActivity target = this.target;
    // Because target is nulled on the first call, this check stops the listener removal below from
    // running on already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_clsoe = null;
    target.tv_save = null;
    target.et_name = null;

    ivClsoeView.setOnClickListener(null);
    ivClsoeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
