/*
 * Fills OrderDetailActivity's fields from views found by id in a root view, and attaches one
 * debounced click listener, on tv_call_center, that calls the no-argument onViewClicked. Every
 * lookup is required: a missing id or a view of the wrong class throws during binding, with the
 * field named in the message. tvCallCenterView keeps the clickable view so unbind can detach its
 * listener after the activity's fields have been nulled.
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

import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.zenretix.parkbox.R;

/**
 * Binds OrderDetailActivity's 21 view fields from the window's decor view and routes clicks on 1
 * view to onViewClicked. unbind() clears the fields and the listeners and works once; a second
 * call throws.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null marks this binding as already released.
   */
  private OrderDetailActivity target;

  private View tvCallCenterView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The single-argument form searches the decor view, so the activity's layout has to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // AutoToolbar comes from the shared library's autolayout widgets; the lookup checks the class
    // before assigning.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'ivShopImage'", ImageView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.rlOpenNo = Utils.findRequiredViewAsType(source, R.id.rl_open_no, "field 'rlOpenNo'", RelativeLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The description names both the field and the method, so a failure message points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_call_center, "field 'tvCallCenter' and method 'onViewClicked'");
    target.tvCallCenter = Utils.castView(view, R.id.tv_call_center, "field 'tvCallCenter'", TextView.class);
    tvCallCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument because this is the only view routed to it.
        target.onViewClicked();
      }
    });
    // anchor is found without a type check, so any View class under that id is accepted.
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // After one unbind this throws, so the holder below is never dereferenced once it has been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolTitle = null;
    target.ivShopImage = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvNum4 = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvOpen = null;
    target.rlOpenNo = null;
    target.tvTotalPrice = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.tvCreateTime = null;
    target.tvCount = null;
    target.tvNo = null;
    target.tvTime = null;
    target.tvCallCenter = null;
    target.anchor = null;

    // Detaches the listener so the call-center view no longer refers to the activity through it.
    tvCallCenterView.setOnClickListener(null);
    tvCallCenterView = null;
  }
}
