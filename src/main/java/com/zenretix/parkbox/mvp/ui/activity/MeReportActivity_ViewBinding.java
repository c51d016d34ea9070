/*
 * Twelve of the eighteen fields are also click sources. Each is found once with findRequiredView,
 * cast to its field type, remembered in a private View field and given a DebouncingOnClickListener
 * that calls onViewClicked with the clicked view. The other six are plain typed lookups. Lookups
 * run in a fixed order and stop at the first missing or mistyped view, throwing before later
 * fields are set. unbind first nulls all eighteen activity fields, then uses the twelve private
 * references to detach the listeners.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.MyGridView;

/**
 * Binds MeReportActivity's 18 view fields from the window's decor view and routes clicks on 12
 * views to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class MeReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; the null check in unbind relies on
   * this.
   */
  private MeReportActivity target;

  /**
   * One of twelve private View references, one per click source, each released in unbind after its
   * listener is removed.
   */
  private View llBackView;

  private View llBoxaddressView;

  private View llCallphoneView;

  private View tvReports1View;

  private View tvReports2View;

  private View tvReports3View;

  private View tvReports4View;

  private View tvReports5View;

  private View tvReports6View;

  private View tvReports7View;

  private View tvReports8View;

  private View tvSubmitView;

  @UiThread
  public MeReportActivity_ViewBinding(MeReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeReportActivity_ViewBinding(final MeReportActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is a plain field with no listener; only ll_back, bound next, forwards clicks.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The message names both the field and onViewClicked, so a bind-time error says which binding
    // needed the missing view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", RelativeLayout.class);
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener shares one static enabled flag across all instances
    // and re-enables it by posting to the view, so two taps on different options in the same frame
    // deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final parameter is captured, not this.target, so the activity keeps receiving clicks
        // through this listener until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_boxaddress, "field 'll_boxaddress' and method 'onViewClicked'");
    target.ll_boxaddress = Utils.castView(view, R.id.ll_boxaddress, "field 'll_boxaddress'", RelativeLayout.class);
    llBoxaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_callphone, "field 'll_callphone' and method 'onViewClicked'");
    target.ll_callphone = Utils.castView(view, R.id.ll_callphone, "field 'll_callphone'", RelativeLayout.class);
    llCallphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_callphone = Utils.findRequiredViewAsType(source, R.id.iv_callphone, "field 'iv_callphone'", ImageView.class);
    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    // tv_reports1 to tv_reports8 all share onViewClicked; a tap on tv_reports5, for example, calls
    // it with that TextView, so the handler must work out which option was chosen from its
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_reports1, "field 'tv_reports1' and method 'onViewClicked'");
    target.tv_reports1 = Utils.castView(view, R.id.tv_reports1, "field 'tv_reports1'", TextView.class);
    tvReports1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reports2, "field 'tv_reports2' and method 'onViewClicked'");
    target.tv_reports2 = Utils.castView(view, R.id.tv_reports2, "field 'tv_reports2'", TextView.class);
    tvReports2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reports3, "field 'tv_reports3' and method 'onViewClicked'");
    target.tv_reports3 = Utils.castView(view, R.id.tv_reports3, "field 'tv_reports3'", TextView.class);
    tvReports3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reports4, "field 'tv_reports4' and method 'onViewClicked'");
    target.tv_reports4 = Utils.castView(view, R.id.tv_reports4, "field 'tv_reports4'", TextView.class);
    tvReports4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reports5, "field 'tv_reports5' and method 'onViewClicked'");
    target.tv_reports5 = Utils.castView(view, R.id.tv_reports5, "field 'tv_reports5'", TextView.class);
    tvReports5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reports6, "field 'tv_reports6' and method 'onViewClicked'");
    target.tv_reports6 = Utils.castView(view, R.id.tv_reports6, "field 'tv_reports6'", TextView.class);
    tvReports6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reports7, "field 'tv_reports7' and method 'onViewClicked'");
    target.tv_reports7 = Utils.castView(view, R.id.tv_reports7, "field 'tv_reports7'", TextView.class);
    tvReports7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reports8, "field 'tv_reports8' and method 'onViewClicked'");
    target.tv_reports8 = Utils.castView(view, R.id.tv_reports8, "field 'tv_reports8'", TextView.class);
    tvReports8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_report and my_goods_GV are bound after all click sources; if either is missing, every
    // listener above is already set when the constructor throws, and no binding object is returned
    // to unbind them.
    target.et_report = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'et_report'", EditText.class);
    target.my_goods_GV = Utils.findRequiredViewAsType(source, R.id.my_goods_GV, "field 'my_goods_GV'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before any other work makes a repeat call throw
    // rather than touch already-cleared views.
    MeReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are nulled, including the twelve click sources, so any later activity
    // code that reads them gets null.
    target.iv_back = null;
    target.ll_back = null;
    target.ll_boxaddress = null;
    target.ll_callphone = null;
    target.iv_callphone = null;
    target.iv_choose = null;
    target.tv_choose = null;
    target.tv_reports1 = null;
    target.tv_reports2 = null;
    target.tv_reports3 = null;
    target.tv_reports4 = null;
    target.tv_reports5 = null;
    target.tv_reports6 = null;
    target.tv_reports7 = null;
    target.tv_reports8 = null;
    target.tv_submit = null;
    target.et_report = null;
    target.my_goods_GV = null;

    // Removing the listener drops the only path from the view back into the activity; without it,
    // a retained view would still hold the activity and forward clicks.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llBoxaddressView.setOnClickListener(null);
    llBoxaddressView = null;
    llCallphoneView.setOnClickListener(null);
    llCallphoneView = null;
    tvReports1View.setOnClickListener(null);
    tvReports1View = null;
    tvReports2View.setOnClickListener(null);
    tvReports2View = null;
    tvReports3View.setOnClickListener(null);
    tvReports3View = null;
    tvReports4View.setOnClickListener(null);
    tvReports4View = null;
    tvReports5View.setOnClickListener(null);
    tvReports5View = null;
    tvReports6View.setOnClickListener(null);
    tvReports6View = null;
    tvReports7View.setOnClickListener(null);
    tvReports7View = null;
    tvReports8View.setOnClickListener(null);
    tvReports8View = null;
    // tvSubmitView is the last of the twelve released; adding a click source means adding a field,
    // a listener registration and a matching pair of lines here.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
