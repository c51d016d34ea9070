/*
 * Shows the cost breakdown of one coupon order. initData reads the order id from the intent and
 * asks the presenter, injected in setupActivityComponent, to fetch it. The presenter answers
 * through the OrderDetailContract.View callbacks: showOrderDetail fills the text views, and
 * showLoading and hideLoading wrap the request. The back arrow and killMyself both just finish the
 * screen.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerOrderDetailComponent;
import com.zenretix.parkbox.di.module.OrderDetailModule;
import com.zenretix.parkbox.mvp.contract.OrderDetailContract;
import com.zenretix.parkbox.mvp.model.entity.OrderDetial;
import com.zenretix.parkbox.mvp.presenter.OrderDetailPresenter;

/**
 * 用券订单的费用明细: 按 extra "order_id" 取订单, 显示场馆, 订单号, 原价, 优惠券抵扣, 会员抵扣, 实付和支付状态.
 * 没有 order_id 时提示并关闭.
 */
public class CouponOrderDetailsActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.tool_title)
    TextView tool_title;
    @BindView(R.id.tv_coupon_order_name)
    TextView tv_coupon_order_name;
    @BindView(R.id.tv_coupon_order_no)
    TextView tv_coupon_order_no;
    @BindView(R.id.tv_coupon_order_price)
    TextView tv_coupon_order_price;
    @BindView(R.id.tv_coupon_order_coupon)
    TextView tv_coupon_order_coupon;
    @BindView(R.id.tv_coupon_order_vip)
    TextView tv_coupon_order_vip;
    @BindView(R.id.tv_coupon_order_pay)
    TextView tv_coupon_order_pay;
    @BindView(R.id.tv_coupon_order_status)
    TextView tv_coupon_order_status;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects mPresenter; initData calls mPresenter, so it depends on this having run
        // first.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_coupon_order_details, null, false);
    }

    @Override
    protected void initData() {
        tool_title.setText("订单明细");
        String orderId = getIntent().getStringExtra("order_id");
        // TextUtils.isEmpty catches both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.showAnimToast(this, "订单不存在");
            finish();
            // finish() only schedules the close, so this return is what stops the code from
            // requesting a null or empty id.
            return;
        }
        if (DeviceUtils.netIsConnected(this)) {
            mPresenter.getOrderDetail(orderId);
        } else {
            // With no connection, nothing is requested and nothing retries later; the page keeps
            // only its title.
            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showOrderDetail(OrderDetial detial) {
        // A null response, or one without an order, leaves the views as laid out and shows no
        // message.
        if (detial == null || detial.getOrder() == null) {
            return;
        }
        OrderDetial.OrderBean order = detial.getOrder();
        tv_coupon_order_name.setText(order.getName());
        tv_coupon_order_no.setText(String.format("订单号：%1$s", order.getTrade_no()));
        tv_coupon_order_price.setText(String.format("价格：¥ %1$s", order.getPrice()));
        // %1$.2f needs a floating-point or BigDecimal value and always shows two decimals, so a
        // discount of 3.5 reads -¥ 3.50. Price and real pay use %s and show the value's own string
        // form.
        tv_coupon_order_coupon.setText(String.format("优惠券：-¥ %1$.2f", order.getCoupon_discount()));
        tv_coupon_order_vip.setText(String.format("会员优惠：-¥ %1$.2f", order.getVip_discount()));
        tv_coupon_order_pay.setText(String.format("实付：¥ %1$s", order.getReal_pay()));
        // Only status 1 counts as paid; 0 or any other code shows 未支付.
        tv_coupon_order_status.setText(order.getStatus() == 1 ? "已支付" : "未支付");
    }

    @Override
    public void showLoading() {
        loading();
    }

    @Override
    public void hideLoading() {
        destroyDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showAnimToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
