/*
 * Connects an AppointmentCardV2Fragment to its inflated layout: the constructor looks up seven
 * views in the source view, stores them in the fragment's fields and sends clicks on the three
 * guide views to the fragment's onClick. The three clickable views are also kept here so unbind
 * can detach their listeners. Unbind may run at most once per binding, and afterwards the
 * fragment's view fields are null.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

public class AppointmentCardV2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private AppointmentCardV2Fragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field is cleared
   * separately.
   */
  private View layoutGuideView;

  private View ivGuideView;

  private View ivGuideTwoView;

  /**
   * Lookups run in order and stop at the first failure: a missing id or a view of the wrong class
   * throws, and the fields bound before it stay set. Must run on the UI thread.
   */
  @UiThread
  public AppointmentCardV2Fragment_ViewBinding(final AppointmentCardV2Fragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_guide, "field 'layout_guide' and method 'onClick'");
    target.layout_guide = Utils.castView(view, R.id.layout_guide, "field 'layout_guide'", RelativeLayout.class);
    layoutGuideView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three guide views share this one handler, so the fragment must tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'iv_guide' and method 'onClick'");
    target.iv_guide = Utils.castView(view, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    ivGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide_two, "field 'iv_guide_two' and method 'onClick'");
    target.iv_guide_two = Utils.castView(view, R.id.iv_guide_two, "field 'iv_guide_two'", ImageView.class);
    ivGuideTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener and are only assigned to fields.
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
    target.userImageLayout = Utils.findRequiredViewAsType(source, R.id.userImageLayout, "field 'userImageLayout'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", HexagonViewV2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentCardV2Fragment target = this.target;
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_guide = null;
    target.iv_guide = null;
    target.iv_guide_two = null;
    target.layout_loading = null;
    target.loading = null;
    target.userImageLayout = null;
    target.userImage = null;

    // Each anonymous listener holds the fragment, so a listener left attached would keep the
    // fragment reachable from the view.
    layoutGuideView.setOnClickListener(null);
    layoutGuideView = null;
    ivGuideView.setOnClickListener(null);
    ivGuideView = null;
    ivGuideTwoView.setOnClickListener(null);
    ivGuideTwoView = null;
  }
}
