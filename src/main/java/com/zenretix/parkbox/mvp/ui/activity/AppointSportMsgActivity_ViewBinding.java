/*
 * Wires AppointSportMsgActivity's layout into its fields. Each clickable view is found, cast to
 * its field's type, stored in a private …View field, and given a DebouncingOnClickListener that
 * passes the clicked view to the single onViewClicked(View). The display-only views (et_usermsg,
 * tv_sortrate, tv_sorttime and three AutoLinearLayout containers) are looked up after all the
 * clickable ones. unbind nulls the activity's fields first and then detaches the listeners through
 * the stored views.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds AppointSportMsgActivity's 24 view fields from the window's decor view and routes clicks on
 * 18 views to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class AppointSportMsgActivity_ViewBinding implements Unbinder {
  private AppointSportMsgActivity target;

  /**
   * Each …View field keeps the raw view that received a click listener so unbind can clear it. The
   * activity's own fields are nulled separately.
   */
  private View ivBackView;

  private View tvNosportView;

  private View tvMonthView;

  private View tvWeekView;

  private View tvWeeksView;

  private View tvOneyearView;

  private View tvTwoyearView;

  private View tvThreeyearView;

  private View tvFouryearView;

  private View tvOnedeclView;

  private View tvTwodeclView;

  private View tvThreedeclView;

  private View tvFourdeclView;

  private View tvFivedeclView;

  private View tvSixdeclView;

  private View tvSevendeclView;

  private View etEghtdeclView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  @UiThread
  public AppointSportMsgActivity_ViewBinding(AppointSportMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointSportMsgActivity_ViewBinding(final AppointSportMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with a message naming the field and method if
    // the id is absent. castView then checks the type, so swapping the layout widget for an
    // unrelated class fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listeners share one enabled flag and re-enable it by posting to
    // the view. A second click on any bound view before that post runs is dropped, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen sequence repeats for each clickable view, each with
    // its own listener object. All of them call the same onViewClicked(View), which receives the
    // view that was clicked.
    view = Utils.findRequiredView(source, R.id.tv_nosport, "field 'tv_nosport' and method 'onViewClicked'");
    target.tv_nosport = Utils.castView(view, R.id.tv_nosport, "field 'tv_nosport'", TextView.class);
    tvNosportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'onViewClicked'");
    target.tv_week = Utils.castView(view, R.id.tv_week, "field 'tv_week'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weeks, "field 'tv_weeks' and method 'onViewClicked'");
    target.tv_weeks = Utils.castView(view, R.id.tv_weeks, "field 'tv_weeks'", TextView.class);
    tvWeeksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four …year text views are wired exactly like the views above, in layout-independent
    // order.
    view = Utils.findRequiredView(source, R.id.tv_oneyear, "field 'tv_oneyear' and method 'onViewClicked'");
    target.tv_oneyear = Utils.castView(view, R.id.tv_oneyear, "field 'tv_oneyear'", TextView.class);
    tvOneyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twoyear, "field 'tv_twoyear' and method 'onViewClicked'");
    target.tv_twoyear = Utils.castView(view, R.id.tv_twoyear, "field 'tv_twoyear'", TextView.class);
    tvTwoyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_threeyear, "field 'tv_threeyear' and method 'onViewClicked'");
    target.tv_threeyear = Utils.castView(view, R.id.tv_threeyear, "field 'tv_threeyear'", TextView.class);
    tvThreeyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fouryear, "field 'tv_fouryear' and method 'onViewClicked'");
    target.tv_fouryear = Utils.castView(view, R.id.tv_fouryear, "field 'tv_fouryear'", TextView.class);
    tvFouryearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven …decl text views follow the same pattern. A missing id on any one of them stops
    // binding at that point with an exception.
    view = Utils.findRequiredView(source, R.id.tv_onedecl, "field 'tv_onedecl' and method 'onViewClicked'");
    target.tv_onedecl = Utils.castView(view, R.id.tv_onedecl, "field 'tv_onedecl'", TextView.class);
    tvOnedeclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twodecl, "field 'tv_twodecl' and method 'onViewClicked'");
    target.tv_twodecl = Utils.castView(view, R.id.tv_twodecl, "field 'tv_twodecl'", TextView.class);
    tvTwodeclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_threedecl, "field 'tv_threedecl' and method 'onViewClicked'");
    target.tv_threedecl = Utils.castView(view, R.id.tv_threedecl, "field 'tv_threedecl'", TextView.class);
    tvThreedeclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fourdecl, "field 'tv_fourdecl' and method 'onViewClicked'");
    target.tv_fourdecl = Utils.castView(view, R.id.tv_fourdecl, "field 'tv_fourdecl'", TextView.class);
    tvFourdeclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fivedecl, "field 'tv_fivedecl' and method 'onViewClicked'");
    target.tv_fivedecl = Utils.castView(view, R.id.tv_fivedecl, "field 'tv_fivedecl'", TextView.class);
    tvFivedeclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sixdecl, "field 'tv_sixdecl' and method 'onViewClicked'");
    target.tv_sixdecl = Utils.castView(view, R.id.tv_sixdecl, "field 'tv_sixdecl'", TextView.class);
    tvSixdeclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sevendecl, "field 'tv_sevendecl' and method 'onViewClicked'");
    target.tv_sevendecl = Utils.castView(view, R.id.tv_sevendecl, "field 'tv_sevendecl'", TextView.class);
    tvSevendeclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_eghtdecl is an EditText but still gets a click listener, so taps on it also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_eghtdecl, "field 'et_eghtdecl' and method 'onViewClicked'");
    target.et_eghtdecl = Utils.castView(view, R.id.et_eghtdecl, "field 'et_eghtdecl'", EditText.class);
    etEghtdeclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit is the last clickable view bound. Its click also goes through the shared debounce
    // flag.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_usermsg is typed as TextView, so an EditText in the layout also passes the cast. These
    // six views get no listener and so have no stored …View field.
    target.et_usermsg = Utils.findRequiredViewAsType(source, R.id.et_usermsg, "field 'et_usermsg'", TextView.class);
    target.tv_sortrate = Utils.findRequiredViewAsType(source, R.id.tv_sortrate, "field 'tv_sortrate'", TextView.class);
    target.tv_sorttime = Utils.findRequiredViewAsType(source, R.id.tv_sorttime, "field 'tv_sorttime'", TextView.class);
    // The three containers must be AutoLinearLayout instances. A plain LinearLayout in the layout
    // would fail castView's type check.
    target.ll_sortrate = Utils.findRequiredViewAsType(source, R.id.ll_sortrate, "field 'll_sortrate'", AutoLinearLayout.class);
    target.ll_sorttime = Utils.findRequiredViewAsType(source, R.id.ll_sorttime, "field 'll_sorttime'", AutoLinearLayout.class);
    target.ll_declaration = Utils.findRequiredViewAsType(source, R.id.ll_declaration, "field 'll_declaration'", AutoLinearLayout.class);
  }

  /**
   * Reads target into a local, rejects a second call, then clears this.target before touching
   * anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppointSportMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 activity fields are nulled here, including the six that never had a listener.
    target.iv_back = null;
    target.tv_nosport = null;
    target.tv_month = null;
    target.tv_week = null;
    target.tv_weeks = null;
    target.tv_oneyear = null;
    target.tv_twoyear = null;
    target.tv_threeyear = null;
    target.tv_fouryear = null;
    target.tv_onedecl = null;
    target.tv_twodecl = null;
    target.tv_threedecl = null;
    target.tv_fourdecl = null;
    target.tv_fivedecl = null;
    target.tv_sixdecl = null;
    target.tv_sevendecl = null;
    target.et_eghtdecl = null;
    target.tv_submit = null;
    target.et_usermsg = null;
    target.tv_sortrate = null;
    target.tv_sorttime = null;
    target.ll_sortrate = null;
    target.ll_sorttime = null;
    target.ll_declaration = null;

    // Listeners are removed through the stored views, because the matching activity fields were
    // nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNosportView.setOnClickListener(null);
    tvNosportView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvWeeksView.setOnClickListener(null);
    tvWeeksView = null;
    tvOneyearView.setOnClickListener(null);
    tvOneyearView = null;
    tvTwoyearView.setOnClickListener(null);
    tvTwoyearView = null;
    tvThreeyearView.setOnClickListener(null);
    tvThreeyearView = null;
    tvFouryearView.setOnClickListener(null);
    tvFouryearView = null;
    tvOnedeclView.setOnClickListener(null);
    tvOnedeclView = null;
    tvTwodeclView.setOnClickListener(null);
    tvTwodeclView = null;
    tvThreedeclView.setOnClickListener(null);
    tvThreedeclView = null;
    tvFourdeclView.setOnClickListener(null);
    tvFourdeclView = null;
    tvFivedeclView.setOnClickListener(null);
    tvFivedeclView = null;
    tvSixdeclView.setOnClickListener(null);
    tvSixdeclView = null;
    tvSevendeclView.setOnClickListener(null);
    tvSevendeclView = null;
    etEghtdeclView.setOnClickListener(null);
    etEghtdeclView = null;
    // tv_submit is the last listener removed. After this the binding holds no references to views
    // or to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
