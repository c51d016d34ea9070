/*
 * Connects BoxLocationActivity's view fields to the views found by ID in its layout, and makes
 * four row containers forward their clicks to the activity's onViewClicked. The constructor does
 * all the lookups and listener wiring at once. unbind then clears every field and listener in a
 * single step. A second unbind call throws, so the two calls must be paired one to one.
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

import com.amap.api.maps2d.MapView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.PinchImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class BoxLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private BoxLocationActivity target;

  /**
   * The four clickable rows are held here, apart from the activity fields, so unbind can still
   * remove their listeners after it has nulled the activity's references.
   */
  private View zbRlView;
  private View bxRlView;
  private View jcRlView;
  private View gjRlView;

  @UiThread
  public BoxLocationActivity_ViewBinding(BoxLocationActivity target) {
    // Uses the window's decor view as the search root, so every ID below must exist somewhere in
    // the activity's current window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxLocationActivity_ViewBinding(final BoxLocationActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field description if the ID is missing, and the
    // typed variants also throw if the view has a different class, so a layout mismatch fails at
    // bind time rather than at first use.
    View view;
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.location_iv = Utils.findRequiredViewAsType(source, R.id.location_iv, "field 'location_iv'", PinchImageView.class);
    target.location_address = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'location_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zb_rl, "field 'zb_rl' and method 'onViewClicked'");
    target.zb_rl = Utils.castView(view, R.id.zb_rl, "field 'zb_rl'", AutoRelativeLayout.class);
    zbRlView = view;
    // All four rows share the same target method; the activity tells them apart by the clicked
    // view's ID. The debouncing listener ignores a second click delivered before the first one has
    // finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bx_rl, "field 'bx_rl' and method 'onViewClicked'");
    target.bx_rl = Utils.castView(view, R.id.bx_rl, "field 'bx_rl'", AutoRelativeLayout.class);
    bxRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jc_rl, "field 'jc_rl' and method 'onViewClicked'");
    target.jc_rl = Utils.castView(view, R.id.jc_rl, "field 'jc_rl'", AutoRelativeLayout.class);
    jcRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_rl, "field 'gj_rl' and method 'onViewClicked'");
    target.gj_rl = Utils.castView(view, R.id.gj_rl, "field 'gj_rl'", AutoRelativeLayout.class);
    gjRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zb_iv = Utils.findRequiredViewAsType(source, R.id.zb_iv, "field 'zb_iv'", ImageView.class);
    target.zb_tv = Utils.findRequiredViewAsType(source, R.id.zb_tv, "field 'zb_tv'", TextView.class);
    // Found as a plain View with no type check, so any view class in the layout is accepted for
    // this field.
    target.zb_vi = Utils.findRequiredView(source, R.id.zb_vi, "field 'zb_vi'");
    target.bx_iv = Utils.findRequiredViewAsType(source, R.id.bx_iv, "field 'bx_iv'", ImageView.class);
    target.bx_tv = Utils.findRequiredViewAsType(source, R.id.bx_tv, "field 'bx_tv'", TextView.class);
    target.bx_vi = Utils.findRequiredView(source, R.id.bx_vi, "field 'bx_vi'");
    target.jc_iv = Utils.findRequiredViewAsType(source, R.id.jc_iv, "field 'jc_iv'", ImageView.class);
    target.jc_tv = Utils.findRequiredViewAsType(source, R.id.jc_tv, "field 'jc_tv'", TextView.class);
    target.jc_vi = Utils.findRequiredView(source, R.id.jc_vi, "field 'jc_vi'");
    target.gj_iv = Utils.findRequiredViewAsType(source, R.id.gj_iv, "field 'gj_iv'", ImageView.class);
    target.gj_tv = Utils.findRequiredViewAsType(source, R.id.gj_tv, "field 'gj_tv'", TextView.class);
    target.gj_vi = Utils.findRequiredView(source, R.id.gj_vi, "field 'gj_vi'");
    target.button_ll_top = Utils.findRequiredViewAsType(source, R.id.button_ll_top, "field 'button_ll_top'", AutoLinearLayout.class);
    target.button_ll_but = Utils.findRequiredViewAsType(source, R.id.button_ll_but, "field 'button_ll_but'", AutoLinearLayout.class);
    target.button_iv_top = Utils.findRequiredViewAsType(source, R.id.button_iv_top, "field 'button_iv_top'", ImageView.class);
    target.button_tv_top = Utils.findRequiredViewAsType(source, R.id.button_tv_top, "field 'button_tv_top'", TextView.class);
    target.button_iv_but = Utils.findRequiredViewAsType(source, R.id.button_iv_but, "field 'button_iv_but'", ImageView.class);
    target.button_tv_but = Utils.findRequiredViewAsType(source, R.id.button_tv_but, "field 'button_tv_but'", TextView.class);
    // The field name and the layout ID differ here: the map view is looked up by R.id.map.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be nulled before the activity's references are
    // cleared.
    BoxLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTitle = null;
    target.location_iv = null;
    target.location_address = null;
    target.zb_rl = null;
    target.bx_rl = null;
    target.jc_rl = null;
    target.gj_rl = null;
    target.zb_iv = null;
    target.zb_tv = null;
    target.zb_vi = null;
    target.bx_iv = null;
    target.bx_tv = null;
    target.bx_vi = null;
    target.jc_iv = null;
    target.jc_tv = null;
    target.jc_vi = null;
    target.gj_iv = null;
    target.gj_tv = null;
    target.gj_vi = null;
    target.button_ll_top = null;
    target.button_ll_but = null;
    target.button_iv_top = null;
    target.button_tv_top = null;
    target.button_iv_but = null;
    target.button_tv_but = null;
    target.mapView = null;

    // Detaching the listeners stops the rows from keeping the anonymous listeners alive, and
    // through them the activity.
    zbRlView.setOnClickListener(null);
    zbRlView = null;
    bxRlView.setOnClickListener(null);
    bxRlView = null;
    jcRlView.setOnClickListener(null);
    jcRlView = null;
    gjRlView.setOnClickListener(null);
    gjRlView = null;
  }
}
