/*
 * Called with a row's inflated item view, the constructor copies one ImageView and five TextViews
 * into the holder's fields, which therefore cannot be private. unbind() sets them back to null,
 * after which the holder must not read them. No click listeners are attached here.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds BoxFindHolder's 6 view fields from the given source view; a missing or mistyped view fails
 * at bind time. unbind() clears the fields and works once; a second call throws.
 */
public class BoxFindHolder_ViewBinding implements Unbinder {
  private BoxFindHolder target;

  @UiThread
  public BoxFindHolder_ViewBinding(BoxFindHolder target, View source) {
    this.target = target;

    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_juli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tv_juli'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The id tv_appointment is stored in the field tv_appoint; the description string names the
    // field so an error points at it.
    target.tv_appoint = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tv_appoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so this.target can be nulled before the fields are cleared.
    BoxFindHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_juli = null;
    target.tv_address = null;
    target.tv_appoint = null;
  }
}
