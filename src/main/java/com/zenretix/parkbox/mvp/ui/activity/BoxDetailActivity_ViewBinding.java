/*
 * Assigns BoxDetailActivity's view fields from its layout and later clears them. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given
 * root. Either way every field is set, and the lookup fails if a view is missing or has another
 * type. unbind may run only once: it clears the stored target first, so a second call throws
 * IllegalStateException, and then nulls every bound field.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.customerView.FlowLayout;
import com.zenretix.parkbox.mvp.ui.view.BoxDetailScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class BoxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a repeated call.
   */
  private BoxDetailActivity target;

  @UiThread
  public BoxDetailActivity_ViewBinding(BoxDetailActivity target) {
    // Searching the decor view finds ids anywhere in the window. The activity's content must
    // already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxDetailActivity_ViewBinding(BoxDetailActivity target, View source) {
    this.target = target;

    // Each description string names the field. It appears in the exception message when the id is
    // absent or the view's class does not match.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", AutoLinearLayout.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    // fakeStatusBar is looked up without a type, so any View subclass is accepted.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    // The map view is bound from id map, which differs from the field name.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.tv_customerNum = Utils.findRequiredViewAsType(source, R.id.tv_customerNum, "field 'tv_customerNum'", TextView.class);
    target.my_customerNum = Utils.findRequiredViewAsType(source, R.id.my_customerNum, "field 'my_customerNum'", TextView.class);
    target.iv_map = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
    target.boxdetail_sv = Utils.findRequiredViewAsType(source, R.id.boxdetail_sv, "field 'boxdetail_sv'", BoxDetailScrollView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", AutoRelativeLayout.class);
    target.rl_imageview = Utils.findRequiredViewAsType(source, R.id.rl_imageview, "field 'rl_imageview'", AutoRelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", AutoRelativeLayout.class);
    target.rl_collection = Utils.findRequiredViewAsType(source, R.id.rl_collection, "field 'rl_collection'", AutoRelativeLayout.class);
    target.boxdetail_address = Utils.findRequiredViewAsType(source, R.id.boxdetail_address, "field 'boxdetail_address'", TextView.class);
    // The field and id are used exactly as spelled in the layout. Renaming one without the other
    // breaks the lookup.
    target.boxdetail_loactioin = Utils.findRequiredViewAsType(source, R.id.boxdetail_loactioin, "field 'boxdetail_loactioin'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_lan_price = Utils.findRequiredViewAsType(source, R.id.tv_lan_price, "field 'tv_lan_price'", TextView.class);
    target.tv_zhe_price = Utils.findRequiredViewAsType(source, R.id.tv_zhe_price, "field 'tv_zhe_price'", TextView.class);
    target.tv_lan_zhe_price = Utils.findRequiredViewAsType(source, R.id.tv_lan_zhe_price, "field 'tv_lan_zhe_price'", TextView.class);
    target.layout_hefen = Utils.findRequiredViewAsType(source, R.id.layout_hefen, "field 'layout_hefen'", RelativeLayout.class);
    target.layout_lan_hefen = Utils.findRequiredViewAsType(source, R.id.layout_lan_hefen, "field 'layout_lan_hefen'", RelativeLayout.class);
  }

  /**
   * A subclass overriding unbind must call this one so the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BoxDetailActivity target = this.target;
    // Clearing target before the fields makes any later call fail here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views through these fields. Any code reading
    // them after unbind sees null.
    target.tvOrder = null;
    target.tv_order_name = null;
    target.iv_detail = null;
    target.fakeStatusBar = null;
    target.tv_title = null;
    target.recyclerview = null;
    target.tv_price = null;
    target.iv_back = null;
    target.iv_collection = null;
    target.mapView = null;
    target.flowLayout = null;
    target.tv_customerNum = null;
    target.my_customerNum = null;
    target.iv_map = null;
    target.boxdetail_sv = null;
    target.title_bar = null;
    target.rl_imageview = null;
    target.rl_back = null;
    target.rl_collection = null;
    target.boxdetail_address = null;
    target.boxdetail_loactioin = null;
    target.tv_address = null;
    target.tv_lan_price = null;
    target.tv_zhe_price = null;
    target.tv_lan_zhe_price = null;
    target.layout_hefen = null;
    target.layout_lan_hefen = null;
  }
}
