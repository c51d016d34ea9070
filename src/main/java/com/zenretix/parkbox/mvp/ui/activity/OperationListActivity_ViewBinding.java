/*
 * Connects OperationListActivity's three view fields and its back button to views found in a given
 * root, and undoes that in unbind. Each lookup throws if the id is missing or the view has the
 * wrong type. unbind throws when it is called a second time.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class OperationListActivity_ViewBinding implements Unbinder {
  private OperationListActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for the back view.
   */
  private View backView;

  @UiThread
  public OperationListActivity_ViewBinding(OperationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationListActivity_ViewBinding(final OperationListActivity target, View source) {
    this.target = target;

    View view;
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'tool_title'", TextView.class);
    target.lv_operation = Utils.findRequiredViewAsType(source, R.id.lv_operation, "field 'lv_operation'", ListView.class);
    target.tv_operation_empty = Utils.findRequiredViewAsType(source, R.id.tv_operation_empty, "field 'tv_operation_empty'", TextView.class);
    // The back view is looked up for its click handler alone, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tool_title = null;
    target.lv_operation = null;
    target.tv_operation_empty = null;

    // Detaching the listener drops the back view's hold on the activity through it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
