/*
 * Connects a PersonalDetailActivity to its layout and later undoes that connection. The
 * constructor looks up each required view in the source tree, casts it to the field's type and
 * stores it on the activity. Six of these views also get a debounced click listener that forwards
 * to the activity's single onClick, and this object keeps its own reference to each of those six.
 * unbind nulls every activity field and detaches the six listeners, and it may succeed only once
 * per binding.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.BoxDetailScrollView;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PersonalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is what marks the binding as used up.
   */
  private PersonalDetailActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View rlbackView;
  private View rlcollectionView;
  private View rlmoreView;
  private View startAssessView;
  private View layoutGuideView;
  private View ivGuideView;

  @UiThread
  public PersonalDetailActivity_ViewBinding(PersonalDetailActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDetailActivity_ViewBinding(final PersonalDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has the wrong class, and its message includes the quoted description.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", AutoRelativeLayout.class);
    target.boxdetail_sv = Utils.findRequiredViewAsType(source, R.id.boxdetail_sv, "field 'boxdetail_sv'", BoxDetailScrollView.class);
    target.rl_imageview = Utils.findRequiredViewAsType(source, R.id.rl_imageview, "field 'rl_imageview'", AutoRelativeLayout.class);
    // Clickable views are fetched untyped and then cast, so the same reference can be stored on
    // the activity and in rlbackView for removing the listener later.
    View view = Utils.findRequiredView(source, R.id.pers_rlback, "field 'pers_rlback' and method 'onClick'");
    target.pers_rlback = Utils.castView(view, R.id.pers_rlback, "field 'pers_rlback'", AutoRelativeLayout.class);
    rlbackView = view;
    // The debouncing listener ignores further clicks on any debounced view until its re-enable
    // callback, posted to the view, has run. It then calls target.onClick with the clicked view,
    // and the activity tells the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pers_rlcollection, "field 'pers_rlcollection' and method 'onClick'");
    target.pers_rlcollection = Utils.castView(view, R.id.pers_rlcollection, "field 'pers_rlcollection'", AutoRelativeLayout.class);
    rlcollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pers_rlmore, "field 'pers_rlmore' and method 'onClick'");
    target.pers_rlmore = Utils.castView(view, R.id.pers_rlmore, "field 'pers_rlmore'", AutoRelativeLayout.class);
    rlmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pers_ivback = Utils.findRequiredViewAsType(source, R.id.pers_ivback, "field 'pers_ivback'", ImageView.class);
    target.pers_ivcollection = Utils.findRequiredViewAsType(source, R.id.pers_ivcollection, "field 'pers_ivcollection'", ImageView.class);
    target.pers_ivmore = Utils.findRequiredViewAsType(source, R.id.pers_ivmore, "field 'pers_ivmore'", ImageView.class);
    target.pers_ivdetail = Utils.findRequiredViewAsType(source, R.id.pers_ivdetail, "field 'pers_ivdetail'", ViewPager.class);
    target.vp_detail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vp_detail'", AutoLinearLayout.class);
    target.al_sporttab = Utils.findRequiredViewAsType(source, R.id.al_sporttab, "field 'al_sporttab'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_startAssess, "field 'tv_startAssess' and method 'onClick'");
    target.tv_startAssess = Utils.castView(view, R.id.tv_startAssess, "field 'tv_startAssess'", TextView.class);
    startAssessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_photosum = Utils.findRequiredViewAsType(source, R.id.tv_photosum, "field 'tv_photosum'", TextView.class);
    // third_line is bound as a plain View with no type cast.
    target.third_line = Utils.findRequiredView(source, R.id.third_line, "field 'third_line'");
    target.pers_ivicon = Utils.findRequiredViewAsType(source, R.id.pers_ivicon, "field 'pers_ivicon'", HexagonViewV2.class);
    target.pers_tvname = Utils.findRequiredViewAsType(source, R.id.pers_tvname, "field 'pers_tvname'", TextView.class);
    target.pers_tvyear = Utils.findRequiredViewAsType(source, R.id.pers_tvyear, "field 'pers_tvyear'", TextView.class);
    target.pers_tvmessage = Utils.findRequiredViewAsType(source, R.id.pers_tvmessage, "field 'pers_tvmessage'", TextView.class);
    target.iv_talent = Utils.findRequiredViewAsType(source, R.id.iv_talent, "field 'iv_talent'", ImageView.class);
    target.pers_rcdata = Utils.findRequiredViewAsType(source, R.id.pers_rcdata, "field 'pers_rcdata'", SimpleRecyclerView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.ll_recycleview = Utils.findRequiredViewAsType(source, R.id.ll_recycleview, "field 'll_recycleview'", AutoLinearLayout.class);
    target.good_conmit = Utils.findRequiredViewAsType(source, R.id.good_conmit, "field 'good_conmit'", TextView.class);
    target.ll_noorder = Utils.findRequiredViewAsType(source, R.id.ll_noorder, "field 'll_noorder'", LinearLayout.class);
    // layout_guide and iv_guide are both clickable and share the same onClick route as the header
    // buttons.
    view = Utils.findRequiredView(source, R.id.layout_guide, "field 'layout_guide' and method 'onClick'");
    target.layout_guide = Utils.castView(view, R.id.layout_guide, "field 'layout_guide'", RelativeLayout.class);
    layoutGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  /**
   * Any subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before this.target is cleared so the fields can still be nulled. A
    // second call finds null and throws.
    PersonalDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title_bar = null;
    target.boxdetail_sv = null;
    target.rl_imageview = null;
    target.pers_rlback = null;
    target.pers_rlcollection = null;
    target.pers_rlmore = null;
    target.pers_ivback = null;
    target.pers_ivcollection = null;
    target.pers_ivmore = null;
    target.pers_ivdetail = null;
    target.vp_detail = null;
    target.al_sporttab = null;
    target.tv_startAssess = null;
    target.tv_photosum = null;
    target.third_line = null;
    target.pers_ivicon = null;
    target.pers_tvname = null;
    target.pers_tvyear = null;
    target.pers_tvmessage = null;
    target.iv_talent = null;
    target.pers_rcdata = null;
    target.flexboxLayout = null;
    target.ll_recycleview = null;
    target.good_conmit = null;
    target.ll_noorder = null;
    target.layout_guide = null;
    target.iv_guide = null;

    // Setting the listeners to null stops the views from holding the anonymous listeners, which
    // reference the activity.
    rlbackView.setOnClickListener(null);
    rlbackView = null;
    rlcollectionView.setOnClickListener(null);
    rlcollectionView = null;
    rlmoreView.setOnClickListener(null);
    rlmoreView = null;
    startAssessView.setOnClickListener(null);
    startAssessView = null;
    layoutGuideView.setOnClickListener(null);
    layoutGuideView = null;
    ivGuideView.setOnClickListener(null);
    ivGuideView = null;
  }
}
