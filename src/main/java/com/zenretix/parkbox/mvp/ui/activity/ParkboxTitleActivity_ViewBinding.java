/*
 * Binds ParkboxTitleActivity's views and sends clicks from seven views (right, into, back and
 * tab1LL to tab4LL) to one onViewClicked that receives the clicked view. Only right and into are
 * also stored in the activity's fields. back and the four tabs exist here only as listener
 * holders. unbind nulls the target and the five fields, then detaches and drops all seven
 * listeners.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

/**
 * Binds ParkboxTitleActivity's 5 view fields from the window's decor view and routes clicks on 7
 * views to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class ParkboxTitleActivity_ViewBinding implements Unbinder {
  private ParkboxTitleActivity target;

  /**
   * One holder per click source, needed because five of them have no field on the activity through
   * which unbind could reach them.
   */
  private View rightView;

  private View intoView;

  private View backView;

  private View tab1LLView;

  private View tab2LLView;

  private View tab3LLView;

  private View tab4LLView;

  @UiThread
  public ParkboxTitleActivity_ViewBinding(ParkboxTitleActivity target) {
    // Searches from the decor view; binding before the layout is set makes the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkboxTitleActivity_ViewBinding(final ParkboxTitleActivity target, View source) {
    this.target = target;

    View view;
    // right is typed as ImageView and into as TextView; castView checks each one after the untyped
    // lookup.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // ContentLL and layout_guide are plain RelativeLayout fields with no click handling.
    target.ContentLL = Utils.findRequiredViewAsType(source, R.id.ContentLL, "field 'ContentLL'", RelativeLayout.class);
    target.layout_guide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layout_guide'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.into, "field 'into' and method 'onViewClicked'");
    target.into = Utils.castView(view, R.id.into, "field 'into'", TextView.class);
    intoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and the tab views are looked up only for their listeners, so their description strings
    // name just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Seven sources share onViewClicked, so the passed view is the only way the handler can
        // tell which one was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab1LL, "method 'onViewClicked'");
    tab1LLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2LL, "method 'onViewClicked'");
    tab2LLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3LL, "method 'onViewClicked'");
    tab3LLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4LL, "method 'onViewClicked'");
    tab4LLView = view;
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
    ParkboxTitleActivity target = this.target;
    // A repeated unbind throws here before any holder, already null, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.title = null;
    target.ContentLL = null;
    target.layout_guide = null;
    target.into = null;

    // Each listener is removed before its holder is cleared, so the views stop referring to the
    // activity.
    rightView.setOnClickListener(null);
    rightView = null;
    intoView.setOnClickListener(null);
    intoView = null;
    backView.setOnClickListener(null);
    backView = null;
    tab1LLView.setOnClickListener(null);
    tab1LLView = null;
    tab2LLView.setOnClickListener(null);
    tab2LLView = null;
    tab3LLView.setOnClickListener(null);
    tab3LLView = null;
    tab4LLView.setOnClickListener(null);
    tab4LLView = null;
  }
}
