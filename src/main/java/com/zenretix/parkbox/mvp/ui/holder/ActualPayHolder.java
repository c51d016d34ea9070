/*
 * Shows an order's price breakdown in a panel whose details can be collapsed. initView inflates
 * the layout, caches its views and makes the holder the title row's click listener. refreshView
 * casts getData to an OrderDetial.OrderBean and writes each amount with a yuan sign. It needs
 * initView to have run first, because it writes into the cached views. Tapping the title shows or
 * hides the details and turns the arrow to match.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentenix.library.base.BoxBaseHolder;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.OrderDetial;

public class ActualPayHolder extends BoxBaseHolder implements View.OnClickListener {
    private RelativeLayout layout_title;
    private LinearLayout layout_details;
    private TextView tv_total_price;
    private TextView tv_equity_waiver;
    private TextView tv_coupon_discount;
    private TextView tv_balance_deduction;
    private TextView tv_alipay;
    private TextView tv_actual_pay;
    private TextView tv_pay_ways;
    private ImageView iv_arrow;

    public ActualPayHolder(Context context) {
        super(context);
    }

    @Override
    protected void refreshView() {
        OrderDetial.OrderBean orderBean = (OrderDetial.OrderBean) getData();
        tv_total_price.setText("￥" + orderBean.getPrice());
        // Only a positive amount gets a minus sign, so 5 gives "-￥5" while 0 gives "￥0"; the
        // coupon line below follows the same rule.
        tv_equity_waiver.setText(orderBean.getVip_discount() > 0 ? "-￥" + orderBean.getVip_discount() : "￥" + orderBean.getVip_discount());
        tv_coupon_discount.setText(orderBean.getCoupon_discount() > 0 ? "-￥" + orderBean.getCoupon_discount() : "￥" + orderBean.getCoupon_discount());
        tv_balance_deduction.setText("￥" + orderBean.getCoin_pay());
        tv_alipay.setText("￥" + orderBean.getCash_pay());
        tv_actual_pay.setText("￥" + orderBean.getReal_pay());
        // Only the string "2" selects the Alipay label; any other value, null included, shows the
        // WeChat Pay label, and equals on the literal cannot throw on null.
        if ("2".equals(orderBean.getPay_ways())) {
            tv_pay_ways.setText(R.string.alipay);
        } else {
            tv_pay_ways.setText(R.string.wx_pay);
        }
    }

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.layout_actual_pay_holder, null);
        layout_title = view.findViewById(R.id.layout_title);
        layout_title.setOnClickListener(this);
        layout_details = view.findViewById(R.id.layout_details);
        tv_total_price = view.findViewById(R.id.tv_total_price);
        tv_equity_waiver = view.findViewById(R.id.tv_equity_waiver);
        tv_coupon_discount = view.findViewById(R.id.tv_coupon_discount);
        tv_balance_deduction = view.findViewById(R.id.tv_balance_deduction);
        tv_alipay = view.findViewById(R.id.tv_alipay);
        tv_actual_pay = view.findViewById(R.id.tv_actual_pay);
        tv_pay_ways = view.findViewById(R.id.tv_pay_ways);
        iv_arrow = view.findViewById(R.id.iv_arrow);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_title:
                // isShown is true only when the details and all their ancestors are visible, so a
                // shown panel is hidden and otherwise it is made visible.
                layout_details.setVisibility(layout_details.isShown() ? View.GONE : View.VISIBLE);
                // isShown is read after the change, so the arrow turns to 180° when the details
                // have just opened and back to 0 when they close.
                ObjectAnimator anim = ObjectAnimator.ofFloat(iv_arrow, "rotation",
                        layout_details.isShown() ? 180f : 0);
                // The arrow takes 200 ms to turn.
                anim.setDuration(200);
                anim.start();
                break;
        }
    }
}
