/*
 * Fills four view fields with no listeners, so unbind only has to null them. The lookup uses the
 * resource id, not the field name: mapView comes from R.id.map and mSwipeRefreshLayout from
 * R.id.swipe_layout.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenretix.parkbox.R;

/**
 * Binds MeOrderAppointActivity's 4 view fields from the window's decor view; a missing or mistyped
 * view fails at bind time. unbind() clears the fields and works once; a second call throws.
 */
public class MeOrderAppointActivity_ViewBinding implements Unbinder {
  private MeOrderAppointActivity target;

  @UiThread
  public MeOrderAppointActivity_ViewBinding(MeOrderAppointActivity target) {
    // Passing the decor view makes the search cover the activity's whole window; the content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeOrderAppointActivity_ViewBinding(MeOrderAppointActivity target, View source) {
    this.target = target;

    // Throws at bind time if R.id.map is missing or is not a MapView, so a layout without the map
    // cannot be bound to this activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeOrderAppointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tool_title = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerview = null;
  }
}
