/*
 * Supplies the cash history screen with its list, pull-to-refresh container, empty footer and
 * title bar through required lookups. There is no click handling at all, so the binder keeps no
 * views of its own and unbind only nulls fields.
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
 * Binds CashHistoryActivity's 5 view fields from the window's decor view; a missing or mistyped
 * view fails at bind time. unbind() clears the fields and works once; a second call throws.
 */
public class CashHistoryActivity_ViewBinding implements Unbinder {
  private CashHistoryActivity target;

  @UiThread
  public CashHistoryActivity_ViewBinding(CashHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashHistoryActivity_ViewBinding(CashHistoryActivity target, View source) {
    this.target = target;

    target.load_foot_empty = Utils.findRequiredViewAsType(source, R.id.load_foot_empty, "field 'load_foot_empty'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SimpleRecyclerView.class);
    // mSwipeRefreshLayout is filled from R.id.swipe_layout and is typed as TwinklingRefreshLayout,
    // so the view with that id in the layout must be of that class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    // back is bound as a plain field and gets no listener from this binder.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashHistoryActivity target = this.target;
    // The local copy of target lets the five fields below be cleared after this.target has already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.load_foot_empty = null;
    target.recyclerview = null;
    target.mSwipeRefreshLayout = null;
    target.back = null;
    target.title = null;
  }
}
