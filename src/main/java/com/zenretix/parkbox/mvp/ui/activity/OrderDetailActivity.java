/*
 * Shows one order's details and lets the user phone a service line. initData reads an order id and
 * a type flag from the launching intent and asks the injected presenter for the order.
 * showOrderDetail fills the views from an OrderDetial. The stored type flag decides how killMyself
 * leaves the screen, and both the toolbar home button and back press go through it. A call goes
 * through three steps: a confirm dialog, then a CALL_PHONE permission request, then a direct call
 * intent.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.TimeUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.di.component.DaggerOrderDetailComponent;
import com.zenretix.parkbox.di.module.OrderDetailModule;
import com.zenretix.parkbox.mvp.contract.OrderDetailContract;
import com.zenretix.parkbox.mvp.model.entity.OrderDetial;
import com.zenretix.parkbox.mvp.presenter.OrderDetailPresenter;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * Each field is looked up by id in the inflated layout. rlOpenNo is hidden when the order has
     * no usable four-character code.
     */
    @BindView(R.id.toolbar)              AutoToolbar toolbar;
    @BindView(R.id.tool_title)           TextView    toolTitle;
    @BindView(R.id.iv_shop_image)        ImageView   ivShopImage;
    @BindView(R.id.tv_num1)              TextView    tvNum1;
    @BindView(R.id.tv_num2)              TextView    tvNum2;
    @BindView(R.id.tv_num3)              TextView    tvNum3;
    @BindView(R.id.tv_num4)              TextView    tvNum4;
    @BindView(R.id.tv_address)           TextView    tvAddress;
    @BindView(R.id.tv_name)              TextView    tvName;
    @BindView(R.id.tv_distance)          TextView    tvDistance;
    @BindView(R.id.tv_open)              TextView    tvOpen;
    @BindView(R.id.rl_open_no)           RelativeLayout    rlOpenNo;
    @BindView(R.id.tv_total_price)       TextView    tvTotalPrice;
    @BindView(R.id.tv_price)             TextView    tvPrice;
    @BindView(R.id.tv_status)            TextView    tvStatus;
    @BindView(R.id.tv_create_time)       TextView    tvCreateTime;
    @BindView(R.id.tv_count)             TextView    tvCount;
    @BindView(R.id.tv_no)                TextView    tvNo;
    @BindView(R.id.tv_time)              TextView    tvTime;
    @BindView(R.id.tv_call_center)       TextView    tvCallCenter;
    @BindView(R.id.anchor)               View anchor;

    /**
     * Holds the intent's "type" extra. "3" means just close, "4" means return to MainActivity; any
     * other non-null value makes killMyself do nothing.
     */
    private String type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the order-detail component from the app-wide component and a module wrapping this
        // view, then injects mPresenter, which initData needs.
        DaggerOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // No parent is passed, so the root element's own layout_* attributes are not applied
        // during inflation.
        return LayoutInflater.from(this).inflate(R.layout.activity_order_detail, null, false);
    }

    @Override
    protected void initData() {
        toolTitle.setText("订单详情");
        // Kept for killMyself and onBackPressedSupport; a missing extra leaves it null.
        type = getIntent().getStringExtra("type");
        // A missing "order_id" extra passes null to the presenter; orders are displayed through
        // showOrderDetail.
        mPresenter.getOrderDetail(getIntent().getStringExtra("order_id"));
    }


    @Override
    public String getToolbarTitle() {
        // Returns null because the title is set directly on toolTitle in initData.
        return null;
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(this, message);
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
    public void showMessage(@NonNull String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        // Type "3" only finishes. Type "4" first needs a network connection; without one it shows
        // a toast and stays open. With a connection it opens MainActivity and posts the string
        // event "order_detail_refresh" on the default EventBus so any subscriber can reload, then
        // finishes.
        switch (type) {
            case "3":
                finish();
                break;
            case "4":
                if(!DeviceUtils.netIsConnected(this)){
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                    return;
                }
                ActivityHelper
                        .init(OrderDetailActivity.this)
                        .startActivity(MainActivity.class);
                EventBus.getDefault().post("order_detail_refresh");
                finish();
                break;
        }
    }

    @Override
    public void showOrderDetail(OrderDetial detial) {
        // A null response, or one with no order, leaves every view as it was.
        if (detial == null || detial.getOrder() == null) {
            return;
        }
        OrderDetial.OrderBean order = detial.getOrder();
        tvAddress.setText(String.format("地址：%1$s", order.getGym_address()));
        // The open code needs at least four characters. Shorter or empty codes hide the code row.
        // Longer codes show only their first four characters: "58213" fills the boxes with 5, 8,
        // 2, 1.
        if (TextUtils.isEmpty(order.getCode()) || order.getCode().length() < 4) {
            rlOpenNo.setVisibility(View.GONE);
        } else {
            tvNum1.setText(order.getCode().charAt(0) + "");
            tvNum2.setText(order.getCode().charAt(1) + "");
            tvNum3.setText(order.getCode().charAt(2) + "");
            tvNum4.setText(order.getCode().charAt(3) + "");
        }
        tvName.setText(order.getName());
        // juli is read as kilometres. Below 1 it is shown in metres, so "0.35" becomes 350.00m;
        // otherwise "2.5" becomes 2.50km. The string is parsed again for each branch.
        if (Float.parseFloat(order.getJuli()) < 1) {
            tvDistance.setText(String.format("距离: %1$.2fm", Float.parseFloat(order.getJuli()) * 1000));
        } else {
            tvDistance.setText(String.format("距离: %1$.2fkm", Float.parseFloat(order.getJuli())));
        }
        tvTotalPrice.setText(String.format("合计：¥ %1$s", order.getReal_pay()));

        // The colour span starts at index 3, just past the three-character prefix "合计：", so only
        // the "¥ amount" part turns orange. The same offset works for the "价格：" prefix below.
        SpannableStringBuilder builder = new SpannableStringBuilder(tvTotalPrice.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.tab_orange));
        builder.setSpan(redSpan, 3, tvTotalPrice.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotalPrice.setText(builder);

        tvPrice.setText(String.format("价格：¥ %1$s", order.getPrice()));

        SpannableStringBuilder builder1 = new SpannableStringBuilder(tvPrice.getText().toString());
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.tab_orange));
        builder1.setSpan(redSpan1, 3, tvPrice.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(builder1);

        // Status 1 means paid; every other value is shown as unpaid.
        tvStatus.setText(order.getStatus() == 1 ? "已支付" : "未支付");
        tvCreateTime.setText(String.format("创建时间：%1$s", DateUtil.timeStamp4Date(order.getCtime(),"")));
        tvCount.setText(order.getCustomer_number() + "人");
        tvNo.setText(String.format("订单号：%1$s", order.getTrade_no()));
        // valid_time is in seconds. Multiplying by the long 1000L gives milliseconds without int
        // overflow, and the pattern keeps the date and the hour only.
        String time = TimeUtils.millis2String(order.getValid_time() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH"));
        // Characters 11 to 13 of a "yyyy-MM-dd HH" string are the hour, and one is added for the
        // end of a one-hour slot. Parsing drops the leading zero, so hour "08" shows "08:00 至
        // 9:00".
        String string_data2 = String.valueOf(Integer.parseInt(time.substring(11,13)) + 1);
        tvTime.setText(time + ":00 至 " + string_data2 + ":00");

        // Center-crops the logo, then rounds its corners with radius 5. The placeholder drawable
        // shows until the image loads.
        Glide.with(this)
                .load(order.getLogo_url())
                .transform(new CenterCrop(this),
                        new GlideRoundTransform(this, 5))
                .placeholder(R.drawable.content_imag_pleasehold_default)
                .into(ivShopImage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow leaves through killMyself, the same as back press for types "3" and
            // "4". super still runs afterwards, and its return value is passed on.
            case android.R.id.home:
                killMyself();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_call_center)
    public void onViewClicked() {
        // Only opens a confirm dialog; the call starts after the user confirms and the permission
        // is granted.
        CallPhone(this);
    }


    private boolean hasPermission() {
        int hasPhonePermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);
        // True only while CALL_PHONE is currently granted.
        return hasPhonePermission == PackageManager.PERMISSION_GRANTED;
    }


    public void CallPhone(Activity context) {
        // OkDown closes the dialog before requesting permission. Any exception from the request is
        // printed and swallowed, so the screen stays up.
        DialogCallBack dcb = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {
                dialog.cancel();
                try {
                    initCallPhone();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel();
            }
        };
        // The dialog shows the number with the notice text and confirm/cancel labels. Outside
        // touches are turned off below, so only its buttons dismiss it.
        Dialog callDialog = new ParkBoxPopDialog(context, "400 555 0100", context.getString(R.string.callphone_notify), context.getString(R.string.comfirm_callphone), context.getString(R.string.cancel), "#ff5800", "#000000", R.style.CustomDialog_1, dcb, 2);
        callDialog.setCanceledOnTouchOutside(false);
        callDialog.show();
    }

    public void initCallPhone() {
        // Request code 300 ties this request to the checks in onSucceed and onFailed. If the user
        // refused before, the rationale dialog lets them either resume the request or cancel it.
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CALL_PHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale
                            rationale) {
                        AlertDialog.newBuilder(OrderDetailActivity.this)
                                .setTitle("友好提醒")
                                .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限！")
                                .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        rationale.resume();
                                    }
                                })
                                .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        rationale.cancel();
                                    }
                                }).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        if (requestCode == 300) {
                            // Only a grant for request 300 places the call, using the same number
                            // without spaces.
                            intentToCall("4005550100");
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // After a permanent denial the system prompt will not show again, so a
                        // dialog (code 400) points the user to app settings. The toast below still
                        // appears for request 300 in either case.
                        if (AndPermission.hasAlwaysDeniedPermission(OrderDetailActivity.this, deniedPermissions)) {
                            AndPermission.defaultSettingDialog(OrderDetailActivity.this, 400)
                                    .setTitle("权限申请失败")
                                    .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限")
                                    .setPositiveButton("好，去设置")
                                    .show();
                        }
                        if (requestCode == 300) {
                            ToastUtil.showAnimToast(OrderDetailActivity.this, "请去设置打开拨打电话权限", 3000L);
                        }
                    }
                })
                .start();
    }

    private void intentToCall(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        // Permission is checked again just before dispatching, because ACTION_CALL requires
        // CALL_PHONE when it starts; without it the call is quietly skipped.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Types "3" and "4" exit through killMyself, and any other type uses default back handling.
        if ("3".equals(type) || "4".equals(type)) {
            killMyself();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计页面
        MobclickAgent.onPause(this);
    }



}
