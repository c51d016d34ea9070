/*
 * Connects ExchangeActivity's note text, success image, code input, close icon and confirm text to
 * the layout. Taps on both the close icon and the confirm text go to the same viewClick handler
 * with the tapped view, so viewClick has to tell them apart by the view's id. Two stored views let
 * unbind detach both listeners.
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
 * Binds ExchangeActivity's 5 view fields from the window's decor view and routes clicks on 2 views
 * to viewClick. unbind() clears the fields and the listeners and works once; a second call throws.
 */
public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  /**
   * Named after the layout id iv_clsoe; the activity field it backs is iv_close.
   */
  private View ivClsoeView;

  private View tvComfirView;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.iv_success = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'iv_success'", ImageView.class);
    // The field iv_close is filled from R.id.iv_clsoe; the lookup depends only on the id and its
    // spelling, not on the field name.
    view = Utils.findRequiredView(source, R.id.iv_clsoe, "field 'iv_close' and method 'viewClick'");
    target.iv_close = Utils.castView(view, R.id.iv_clsoe, "field 'iv_close'", ImageView.class);
    ivClsoeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Bound between the two clickable views; the order matters only in that the first missing id
    // stops the rest.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comfir, "field 'tv_comfir' and method 'viewClick'");
    target.tv_comfir = Utils.castView(view, R.id.tv_comfir, "field 'tv_comfir'", TextView.class);
    tvComfirView = view;
    // Each view gets its own listener object, but both forward to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_note = null;
    target.iv_success = null;
    target.iv_close = null;
    target.et_code = null;
    target.tv_comfir = null;

    // Both stored views are detached here; any new clickable view needs its own stored reference
    // and its own pair of lines.
    ivClsoeView.setOnClickListener(null);
    ivClsoeView = null;
    tvComfirView.setOnClickListener(null);
    tvComfirView = null;
  }
}
