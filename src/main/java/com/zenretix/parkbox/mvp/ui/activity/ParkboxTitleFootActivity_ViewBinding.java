/*
 * Assigns ParkboxTitleFootActivity's five view fields from views found by id in a root view, with
 * no click handling. back is bound only as an ImageView field. unbind clears the target and then
 * the fields.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;

/**
 * Binds ParkboxTitleFootActivity's 5 view fields from the window's decor view; a missing or
 * mistyped view fails at bind time. unbind() clears the fields and works once; a second call
 * throws.
 */
public class ParkboxTitleFootActivity_ViewBinding implements Unbinder {
  private ParkboxTitleFootActivity target;

  @UiThread
  public ParkboxTitleFootActivity_ViewBinding(ParkboxTitleFootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here because no listener captures it.
   */
  @UiThread
  public ParkboxTitleFootActivity_ViewBinding(ParkboxTitleFootActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.load_foot_empty = Utils.findRequiredViewAsType(source, R.id.load_foot_empty, "field 'load_foot_empty'", RelativeLayout.class);
    // recyclerview must be the xdandroid SimpleRecyclerView, so a plain RecyclerView under that id
    // fails the check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SimpleRecyclerView.class);
    // The id swipe_layout fills mSwipeRefreshLayout as a TwinklingRefreshLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkboxTitleFootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second call throw at the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.load_foot_empty = null;
    target.recyclerview = null;
    target.mSwipeRefreshLayout = null;
  }
}
