/*
 * Binds the title and device text views into the activity and routes clicks on back and on the
 * done button to onViewClicked. Neither clickable view is stored in the activity, so the private
 * references are the only handles kept for unbinding. unbind() runs once, nulling the fields and
 * then detaching both listeners.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class ShapejoyActivity_ViewBinding implements Unbinder {
  private ShapejoyActivity target;

  private View backView;

  private View btnShapejoyDoneView;

  @UiThread
  public ShapejoyActivity_ViewBinding(ShapejoyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShapejoyActivity_ViewBinding(final ShapejoyActivity target, View source) {
    this.target = target;

    View view;
    // Both text views are plain typed lookups with no listeners; a missing id or a view that is
    // not a TextView throws.
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    target.tv_shapejoy_device = Utils.findRequiredViewAsType(source, R.id.tv_shapejoy_device, "field 'tv_shapejoy_device'", TextView.class);
    // back is wired only to the method, so the view is kept privately and not written into the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shapejoy_done, "method 'onViewClicked'");
    btnShapejoyDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShapejoyActivity target = this.target;
    // A repeated call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two text fields were written into the activity, so only they are cleared.
    target.tool_title = null;
    target.tv_shapejoy_device = null;

    // Removing both listeners stops further clicks from reaching onViewClicked, which would call
    // finish().
    backView.setOnClickListener(null);
    backView = null;
    btnShapejoyDoneView.setOnClickListener(null);
    btnShapejoyDoneView = null;
  }
}
