/*
 * Connects MeFragment to its inflated layout. The constructor looks up each view by id, stores the
 * typed ones in the fragment's fields, and keeps its own reference to each clickable view so
 * unbind() can detach the listeners later. Every click goes to the single method onViewClicked
 * along with the clicked view, so that method has to tell the views apart itself, for example by
 * id. The fields are written directly from this class, so none of them can be private in
 * MeFragment.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

/**
 * Binds MeFragment's 26 view fields from the given source view and routes clicks on 14 views to
 * onViewClicked. unbind() clears the fields and the listeners and works once; a second call
 * throws.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind(); unbind() nulls it first, so a null here marks
   * the bindings as already cleared.
   */
  private MeFragment target;

  /**
   * Each *View field holds one clickable view itself, apart from the fragment's fields, so
   * unbind() can still remove its listener after nulling those fields; five of them (balanceLL,
   * rlmessage, rl_call, rl_agreement and the literal id) have no fragment field at all.
   */
  private View personRLView;

  private View llCouponsView;

  private View titleFlagView;

  private View tvRealNameStatusnoView;

  private View ivMemessageView;

  private View rlCooperateView;

  private View rlExitView;

  private View rlOrderView;

  private View messageTOView;

  private View balanceLLView;

  private View rlmessageView;

  private View rlCallView;

  private View rlAgreementView;

  /**
   * Named after the literal id passed to findRequiredView below instead of an R.id constant.
   */
  private View view2131755817;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a cast and a click listener.
    View view;
    // findRequiredView and castView are split here, unlike for the plain fields, because the
    // untyped view is also needed for the listener; findRequiredView throws IllegalStateException
    // if no view has this id, and the message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.personRL, "field 'personRL' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found is not a RelativeLayout.
    target.personRL = Utils.castView(view, R.id.personRL, "field 'personRL'", RelativeLayout.class);
    personRLView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // its posted re-enable, so a fast double tap reaches onViewClicked once; the same listener
    // type guards every clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the constructor's final target parameter, not the field, so nulling this.target in
        // unbind() does not affect the call; unbind() stops these calls by removing the listener
        // instead.
        target.onViewClicked(p0);
      }
    });
    // Id ll_coupons is bound to the field llCoupins; the quoted description must use the field
    // name so errors point at it.
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupins' and method 'onViewClicked'");
    target.llCoupins = Utils.castView(view, R.id.ll_coupons, "field 'llCoupins'", LinearLayout.class);
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step
    // and throws the same way when the id is missing or the type differs.
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    // The id swipe_layout must be a TwinklingRefreshLayout in this layout, or binding throws.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", HexagonViewV2.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_flag, "field 'title_flag' and method 'onViewClicked'");
    target.title_flag = Utils.castView(view, R.id.title_flag, "field 'title_flag'", ImageView.class);
    titleFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_real_name_statusyes = Utils.findRequiredViewAsType(source, R.id.tv_real_name_statusyes, "field 'tv_real_name_statusyes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_name_statusno, "field 'tv_real_name_statusno' and method 'onViewClicked'");
    target.tv_real_name_statusno = Utils.castView(view, R.id.tv_real_name_statusno, "field 'tv_real_name_statusno'", TextView.class);
    tvRealNameStatusnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBlance'", TextView.class);
    target.moneyActivity = Utils.findRequiredViewAsType(source, R.id.moneyActivity, "field 'moneyActivity'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_Coupon_count, "field 'tvCouponCount'", TextView.class);
    // No cast for anchor, so any view type under this id is accepted.
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.me_detail = Utils.findRequiredViewAsType(source, R.id.me_detail, "field 'me_detail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_memessage, "field 'iv_memessage' and method 'onViewClicked'");
    target.iv_memessage = Utils.castView(view, R.id.iv_memessage, "field 'iv_memessage'", ImageView.class);
    ivMemessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cooperate, "field 'rl_cooperate' and method 'onViewClicked'");
    target.rl_cooperate = Utils.castView(view, R.id.rl_cooperate, "field 'rl_cooperate'", RelativeLayout.class);
    rlCooperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Id rl_exit is bound to the field rlEexi.
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlEexi' and method 'onViewClicked'");
    target.rlEexi = Utils.castView(view, R.id.rl_exit, "field 'rlEexi'", RelativeLayout.class);
    rlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userImage_NO = Utils.findRequiredViewAsType(source, R.id.userImage_NO, "field 'userImage_NO'", HexagonViewV2.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rl_order' and method 'onViewClicked'");
    target.rl_order = Utils.castView(view, R.id.rl_order, "field 'rl_order'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageTO, "field 'messageTO' and method 'onViewClicked'");
    target.messageTO = Utils.castView(view, R.id.messageTO, "field 'messageTO'", RelativeLayout.class);
    messageTOView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.red_point_b = Utils.findRequiredViewAsType(source, R.id.red_point_b, "field 'red_point_b'", TextView.class);
    target.messsRL = Utils.findRequiredViewAsType(source, R.id.messsRL, "field 'messsRL'", RelativeLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // From here on the views get only a click listener: the description names just the method, and
    // the reference survives only in the matching *View field.
    view = Utils.findRequiredView(source, R.id.balanceLL, "method 'onViewClicked'");
    balanceLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlmessage, "method 'onViewClicked'");
    rlmessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "method 'onViewClicked'");
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'onViewClicked'");
    rlAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by the literal id rather than an R.id constant, and otherwise handled like the
    // four views before it.
    view = Utils.findRequiredView(source, 2131755817, "method 'onViewClicked'");
    view2131755817 = view;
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
    // Copied to a local before this.target is nulled, so the fields can still be cleared while any
    // later unbind() call fails the check.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the fragment must not
    // touch them after unbind().
    target.personRL = null;
    target.llCoupins = null;
    target.rlCard = null;
    target.mSwipeRefreshLayout = null;
    target.profileImage = null;
    target.tvName = null;
    target.title_flag = null;
    target.tv_real_name_statusyes = null;
    target.tv_real_name_statusno = null;
    target.tvBlance = null;
    target.moneyActivity = null;
    target.tvCouponCount = null;
    target.anchor = null;
    target.me_detail = null;
    target.iv_memessage = null;
    target.rl_cooperate = null;
    target.rlEexi = null;
    target.userImage_NO = null;
    target.name = null;
    target.time = null;
    target.content = null;
    target.rl_order = null;
    target.messageTO = null;
    target.red_point_b = null;
    target.messsRL = null;
    target.tv_version = null;

    // Listeners are removed through the stored views, not the fragment's fields, which are already
    // null; this also reaches the five views that never had a field.
    personRLView.setOnClickListener(null);
    personRLView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    titleFlagView.setOnClickListener(null);
    titleFlagView = null;
    tvRealNameStatusnoView.setOnClickListener(null);
    tvRealNameStatusnoView = null;
    ivMemessageView.setOnClickListener(null);
    ivMemessageView = null;
    rlCooperateView.setOnClickListener(null);
    rlCooperateView = null;
    rlExitView.setOnClickListener(null);
    rlExitView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    messageTOView.setOnClickListener(null);
    messageTOView = null;
    balanceLLView.setOnClickListener(null);
    balanceLLView = null;
    rlmessageView.setOnClickListener(null);
    rlmessageView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
    rlAgreementView.setOnClickListener(null);
    rlAgreementView = null;
    // After this the binding holds no views and no target.
    view2131755817.setOnClickListener(null);
    view2131755817 = null;
  }
}
