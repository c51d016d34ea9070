/*
 * Fills a box list row's holder from the row's inflated view: the ImageView iv_logo, six TextViews
 * and the RelativeLayout layout_hefen. Compared with BoxFindHolder_ViewBinding it reads two more
 * ids, tv_hefen_time and layout_hefen, so a row layout meant for this holder needs both. No
 * listeners are attached; the fields are written directly and are null again after unbind().
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds BoxListHolder's 8 view fields from the given source view; a missing or mistyped view fails
 * at bind time. unbind() clears the fields and works once; a second call throws.
 */
public class BoxListHolder_ViewBinding implements Unbinder {
  private BoxListHolder target;

  @UiThread
  public BoxListHolder_ViewBinding(BoxListHolder target, View source) {
    this.target = target;

    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hefen_time = Utils.findRequiredViewAsType(source, R.id.tv_hefen_time, "field 'tv_hefen_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_juli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tv_juli'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_appoint = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tv_appoint'", TextView.class);
    // layout_hefen is cast to RelativeLayout, so the row must use that class under this id or
    // binding throws.
    target.layout_hefen = Utils.findRequiredViewAsType(source, R.id.layout_hefen, "field 'layout_hefen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled before clearing, so any later unbind() fails the
    // null check.
    BoxListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_time = null;
    target.tv_hefen_time = null;
    target.tv_title = null;
    target.tv_juli = null;
    target.tv_address = null;
    target.tv_appoint = null;
    target.layout_hefen = null;
  }
}
