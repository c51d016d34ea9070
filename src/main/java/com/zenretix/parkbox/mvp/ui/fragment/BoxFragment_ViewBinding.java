/*
 * Binds a BoxFragment to its inflated layout and wires its clicks. The constructor resolves
 * forty-one views from the source view into the fragment's fields. Three of them, the bar icon
 * area, the hefen area and the assess message area, also forward clicks to the fragment's onclick.
 * Those three views are kept in this object so that unbind, which may be called at most once, can
 * detach their listeners after nulling every field it set.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class BoxFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private BoxFragment target;

  /**
   * Held only for unbind, which removes the listener; the fragment's rc_barniconRL field points to
   * the same view.
   */
  private View rcBarniconRLView;

  private View rlHefenView;

  private View assessMessageView;

  @UiThread
  public BoxFragment_ViewBinding(final BoxFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup so the same object can be cast into
    // the field, kept for unbind and given a listener.
    View view;
    // The field name and the layout id differ here: tool_title is filled from tool_title1, so a
    // rename must keep the two matched as written.
    target.tool_title = Utils.findRequiredViewAsType(source, R.id.tool_title1, "field 'tool_title'", TextView.class);
    // Bound as a plain View with no cast, so any view class is accepted for this id; set_status
    // below works the same way.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.iv_card = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'iv_card'", ImageView.class);
    target.ll_ad = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'll_ad'", FrameLayout.class);
    // The refresh layout comes from a third-party library, and the cast fails if the layout
    // declares a different class for swipe_layout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rc_barniconRL, "field 'rc_barniconRL' and method 'onclick'");
    target.rc_barniconRL = Utils.castView(view, R.id.rc_barniconRL, "field 'rc_barniconRL'", AutoRelativeLayout.class);
    rcBarniconRLView = view;
    // The debouncing listener ignores repeat clicks until the previous click has been handled, so
    // a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this same handler with the clicked view, so the fragment
        // tells them apart by that argument.
        target.onclick(p0);
      }
    });
    target.rc_barnicon_image = Utils.findRequiredViewAsType(source, R.id.rc_barnicon_image, "field 'rc_barnicon_image'", ImageView.class);
    // Three parallel groups of seven views follow, with the suffixes _1, _2 and none. Each group
    // is bound in the same order: title, logo, time, hefen time, address, juli, appointment.
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
    target.iv_logo_1 = Utils.findRequiredViewAsType(source, R.id.iv_logo_1, "field 'iv_logo_1'", ImageView.class);
    target.tv_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    target.tv_hefen_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_hefen_time_1, "field 'tv_hefen_time_1'", TextView.class);
    target.tv_address_1 = Utils.findRequiredViewAsType(source, R.id.tv_address_1, "field 'tv_address_1'", TextView.class);
    target.tv_juli_1 = Utils.findRequiredViewAsType(source, R.id.tv_juli_1, "field 'tv_juli_1'", TextView.class);
    target.tv_appointment_1 = Utils.findRequiredViewAsType(source, R.id.tv_appointment_1, "field 'tv_appointment_1'", TextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
    target.iv_logo_2 = Utils.findRequiredViewAsType(source, R.id.iv_logo_2, "field 'iv_logo_2'", ImageView.class);
    target.tv_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tv_time_2'", TextView.class);
    target.tv_hefen_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_hefen_time_2, "field 'tv_hefen_time_2'", TextView.class);
    target.tv_address_2 = Utils.findRequiredViewAsType(source, R.id.tv_address_2, "field 'tv_address_2'", TextView.class);
    target.tv_juli_2 = Utils.findRequiredViewAsType(source, R.id.tv_juli_2, "field 'tv_juli_2'", TextView.class);
    target.tv_appointment_2 = Utils.findRequiredViewAsType(source, R.id.tv_appointment_2, "field 'tv_appointment_2'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hefen_time = Utils.findRequiredViewAsType(source, R.id.tv_hefen_time, "field 'tv_hefen_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_juli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tv_juli'", TextView.class);
    target.tv_appointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tv_appointment'", TextView.class);
    // The three linear layouts are bound without listeners; only rl_hefen and assess_message after
    // them receive clicks.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", AutoLinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", AutoLinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_hefen, "field 'rl_hefen' and method 'onclick'");
    target.rl_hefen = Utils.castView(view, R.id.rl_hefen, "field 'rl_hefen'", AutoRelativeLayout.class);
    rlHefenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assess_message, "field 'assess_message' and method 'onclick'");
    target.assess_message = Utils.castView(view, R.id.assess_message, "field 'assess_message'", AutoRelativeLayout.class);
    assessMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The remaining views, up to set_status, are display-only and receive no listener.
    target.assess_image = Utils.findRequiredViewAsType(source, R.id.assess_image, "field 'assess_image'", HexagonViewV2.class);
    target.message_content = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'message_content'", TextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.layout_hefen = Utils.findRequiredViewAsType(source, R.id.layout_hefen, "field 'layout_hefen'", RelativeLayout.class);
    target.layout_hefen2 = Utils.findRequiredViewAsType(source, R.id.layout_hefen2, "field 'layout_hefen2'", RelativeLayout.class);
    target.layout_hefen3 = Utils.findRequiredViewAsType(source, R.id.layout_hefen3, "field 'layout_hefen3'", RelativeLayout.class);
    target.set_status = Utils.findRequiredView(source, R.id.set_status, "field 'set_status'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxFragment target = this.target;
    // Calling unbind twice fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared so the fragment no longer holds views from this
    // layout after unbind.
    target.tool_title = null;
    target.fakeStatusBar = null;
    target.iv_scan = null;
    target.iv_card = null;
    target.ll_ad = null;
    target.mSwipeRefreshLayout = null;
    target.rc_barniconRL = null;
    target.rc_barnicon_image = null;
    target.tv_title_1 = null;
    target.iv_logo_1 = null;
    target.tv_time_1 = null;
    target.tv_hefen_time_1 = null;
    target.tv_address_1 = null;
    target.tv_juli_1 = null;
    target.tv_appointment_1 = null;
    target.tv_title_2 = null;
    target.iv_logo_2 = null;
    target.tv_time_2 = null;
    target.tv_hefen_time_2 = null;
    target.tv_address_2 = null;
    target.tv_juli_2 = null;
    target.tv_appointment_2 = null;
    target.tv_title = null;
    target.iv_logo = null;
    target.tv_time = null;
    target.tv_hefen_time = null;
    target.tv_address = null;
    target.tv_juli = null;
    target.tv_appointment = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.rl_hefen = null;
    target.assess_message = null;
    target.assess_image = null;
    target.message_content = null;
    target.flexboxLayout = null;
    target.layout_hefen = null;
    target.layout_hefen2 = null;
    target.layout_hefen3 = null;
    target.set_status = null;

    // The listeners are removed too, since each anonymous listener captured the fragment; leaving
    // them attached would keep the fragment reachable from the views.
    rcBarniconRLView.setOnClickListener(null);
    rcBarniconRLView = null;
    rlHefenView.setOnClickListener(null);
    rlHefenView = null;
    assessMessageView.setOnClickListener(null);
    assessMessageView = null;
  }
}
