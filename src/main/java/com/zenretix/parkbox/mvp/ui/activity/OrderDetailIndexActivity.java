/*
 * Shows one booking in one of two layouts: an upcoming one with venue details, entry code and a
 * cancel button, or a finished or cancelled one with check-in and report actions. initData reads a
 * mode string from shared preferences under "isComplete". Modes "1" and "2" fill the screen at
 * once from a serialized list item in the intent, while modes "3", "5" and "6" only fetch the
 * order by id and fill the screen later in showOrderDetails. Presenter results come back through
 * the show* callbacks. oid, nocompelete_valid_time, order, yesComplete and bundle are shared
 * between the layout code and the click handlers. Calling support and cancelling each go through a
 * confirmation dialog before any request is made.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.layoutmanager.MyLayoutManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DataHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.TimeUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerOrderDetailIndexComponent;
import com.zenretix.parkbox.di.module.OrderDetailIndexModule;
import com.zenretix.parkbox.mvp.contract.OrderDetailIndexContract;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.model.entity.OrderDetial;
import com.zenretix.parkbox.mvp.model.entity.OrderSummary;
import com.zenretix.parkbox.mvp.model.entity.PlayCardBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.OrderDetailIndexPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.BoxPhotoAdapter;
import com.zenretix.parkbox.mvp.ui.adapter.OrderDetailIconAdapter;
import com.zenretix.parkbox.mvp.ui.adapter.OrderListIconAdapter;
import com.zenretix.parkbox.mvp.ui.holder.ActualPayHolder;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View side of OrderDetailIndexContract. The injected presenter makes the network
 * calls and answers through showOrderDetails, showBoxDetail, showPayDetail, showCancelAppointment
 * and showPlayCard.
 */
public class OrderDetailIndexActivity extends BaseActivity<OrderDetailIndexPresenter> implements OrderDetailIndexContract.View {

    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.order_times)
    TextView order_times;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.orderiten_icons)
    RecyclerView orderiten_icons;
    @BindView(R.id.orderiten_name)
    TextView orderiten_name;
    @BindView(R.id.orderiten_address)
    TextView orderiten_address;
    @BindView(R.id.orderiten_peoples)
    TextView orderiten_peoples;
    @BindView(R.id.orderiten_time)
    TextView orderiten_time;
    @BindView(R.id.orderiten_tv1)
    TextView orderiten_tv1;
    @BindView(R.id.orderiten_tv2)
    TextView orderiten_tv2;
    @BindView(R.id.orderiten_tv3)
    TextView orderiten_tv3;
    @BindView(R.id.orderiten_ll1)
    LinearLayout orderiten_ll1;
    @BindView(R.id.orderiten_ll2)
    LinearLayout orderiten_ll2;
    @BindView(R.id.orderiten_ll3)
    LinearLayout orderiten_ll3;
    @BindView(R.id.tv_jijiang)
    public TextView tv_jijiang;
    @BindView(R.id.tool_title)
    public TextView tool_title;
    @BindView(R.id.order_people)
    TextView order_people;
    @BindView(R.id.cancel_order)
    TextView cancel_order;
    @BindView(R.id.orderiten_cancel)
    TextView orderiten_cancel;
    @BindView(R.id.boxdetail_loactioin)
    LinearLayout boxdetail_loactioin;
    @BindView(R.id.box_name)
    TextView box_name;
    @BindView(R.id.box_address)
    TextView box_address;
    @BindView(R.id.box_number)
    TextView box_number;
    @BindView(R.id.box_time)
    TextView box_time;
    @BindView(R.id.complete_order_ll)
    LinearLayout complete_order_ll;
    /**
     * Made visible only by the upcoming-booking layouts, in mode "2" and in the first branch of
     * showOrderDetails.
     */
    @BindView(R.id.at_once＿sport)
    AutoLinearLayout at_once＿sport;
    @BindView(R.id.boxdetail_address)
    TextView boxdetail_address;
    @BindView(R.id.iv_map)
    ImageView iv_map;
    @BindView(R.id.layout_pay)
    FrameLayout layout_pay;
    @BindView(R.id.recyclerview_qixie)
    RecyclerView recyclerview_qixie;
    @BindView(R.id.qixie_fuwu)
    LinearLayout qixie_fuwu;
    @BindView(R.id.open_pwd)
    TextView open_pwd;
    @BindView(R.id.open_pwdTag)
    TextView open_pwdTag;
    @BindView(R.id.no_cancel_order)
    TextView no_cancel_order;
    @BindView(R.id.phone_jobpeo)
    RelativeLayout phone_jobpeo;
    /**
     * Comes from the app component in setupActivityComponent. It builds the JSON request bodies
     * and parses again the venue payload string in showBoxDetail.
     */
    private Gson gson;
    private BoxPhotoAdapter boxPhotoAdapter;
    /**
     * Id of the order on screen, set by each mode in initData and by the upcoming branch of
     * showOrderDetails. Check-in, cancellation and the cancel statistics event all read it.
     */
    private String oid;
    //判断是哪种布局
    private String isComplete;
    /**
     * Created lazily and reused by every click handler that starts another activity, so extras put
     * in by one handler are still there for the next one.
     */
    private Bundle bundle;
    /**
     * Booking start in seconds since the epoch, multiplied by 1000 before any comparison with
     * System.currentTimeMillis. It stays 0 unless mode "2" or the upcoming branch of
     * showOrderDetails sets it.
     */
    private long nocompelete_valid_time;
    /**
     * Set only by the two completed-layout branches of showOrderDetails. The upcoming branch
     * declares a local of the same name and leaves this field alone.
     */
    private OrderDetial.OrderBean order;
    /**
     * Set only in mode "1". The retake click and the report click read it.
     */
    OrderSummary.OrderListBean yesComplete;
    /**
     * Read from the intent in mode "3". When true, back just finishes instead of opening
     * MainActivity.
     */
    boolean nogoMain = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // gson is taken before injection so it is ready before any presenter callback needs it.
        gson = appComponent.gson();
        // Builds the component with a module that wraps this view, and injecting fills mPresenter,
        // which every request below goes through.
        DaggerOrderDetailIndexComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailIndexModule(new OrderDetailIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.order_detailindex, null, false);
    }


    @Override
    public String getToolbarTitle() {
        // Returns null because initData writes the title straight into tool_title.
        return null;
    }

    @Override
    public void showError(String message) {
        ToastUtil.showAnimToast(this, message);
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
        ToastUtil.showAnimToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow takes the same path as the back key, which ends in
                // onBackPressedSupport.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        tool_title.setText("预约详情");
        // The mode is read from shared preferences, not from the intent, so whoever opens this
        // screen must store it first.
        isComplete = DataHelper.getStringSF("isComplete");
        if (isComplete != null) {
            // Mode "1": a finished booking passed as an OrderSummary list item, shown in
            // complete_order_ll with the cancel, venue and service sections hidden.
            if (isComplete.equals("1")) {
                complete_order_ll.setVisibility(View.VISIBLE);
                cancel_order.setVisibility(View.GONE);
                boxdetail_loactioin.setVisibility(View.GONE);
                qixie_fuwu.setVisibility(View.GONE);
                // The intent must carry a bundle named "bundle" with a Serializable "list". If the
                // bundle is missing, getBundleExtra returns null and the chained call throws.
                yesComplete = (OrderSummary.OrderListBean)
                        getIntent().getBundleExtra("bundle").getSerializable("list");
                oid = yesComplete.getOid();
                String is_clock = yesComplete.getIs_clock();
                int status = yesComplete.getStatus();
                // Status 3 shows the cancelled tag and hides check-in. Otherwise is_clock "1"
                // hides check-in and highlights the report row in orange, "0" shows check-in, and
                // any other value leaves the layout as inflated.
                if (status == 3) {
                    orderiten_cancel.setVisibility(View.VISIBLE);
                    orderiten_ll1.setVisibility(View.GONE);
                } else {
                    orderiten_cancel.setVisibility(View.GONE);
                    if (is_clock != null && is_clock.equals("1")) {
                        orderiten_ll1.setVisibility(View.GONE);
                        orderiten_ll2.setBackgroundResource(R.drawable.bg_oranger);
                        orderiten_tv2.setTextColor(Color.parseColor("#333333"));
                    } else if (is_clock != null && is_clock.equals("0")) {
                        orderiten_ll1.setVisibility(View.VISIBLE);
                        orderiten_ll2.setBackgroundResource(R.drawable.order_itenbg);
                    }
                }
                orderiten_name.setText(yesComplete.getName());
                // valid_time is in seconds. Formatting with "yyyy-MM-dd HH" puts the hour at
                // characters 11–12, so an hour of "09" gives end "10" and the line reads "…09:00 至
                // 10:00". The end is not zero-padded, so hour 07 gives "8".
                String start = TimeUtils.millis2String(yesComplete.getValid_time() * 1000,
                        new SimpleDateFormat("yyyy-MM-dd HH"));
                String end = String.valueOf(Integer.parseInt(start.substring(11, 13)) + 1);

                orderiten_time.setText(start + ":00 至 " + end + ":00");
                orderiten_address.setText(yesComplete.getGym_address());
                // The partner count text comes from getTotalNum and is empty when the computed
                // count is zero or less.
                orderiten_peoples.setText(getTotalNum(yesComplete));

                order_people.setText(yesComplete.getCustomer_number() + "人");

                OrderSummary.OrderListBean.customerListBean customerListBean = yesComplete.getCustomerList();
                initRecycleView(orderiten_icons);
                orderiten_icons.setAdapter(new OrderListIconAdapter(this,
                        customerListBean));

                order_number.setText(getResources().getString(R.string.order_number,
                        yesComplete.getTrade_no()));
                String createTime = TimeUtils.millis2String(yesComplete.getCtime() * 1000,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm"));

                order_times.setText(getResources().getString(R.string.create_time,
                        createTime));
                // The paid amounts arrive later in showPayDetail, which adds an ActualPayHolder
                // into layout_pay.
                mPresenter.getPayDetail(yesComplete.getOid());

            } else if (isComplete.equals("2")) {
                OrderSummary.OrderListBean noComplete = (OrderSummary.OrderListBean) getIntent().getBundleExtra("bundle").getSerializable("list");
                orderiten_tv3.setVisibility(View.GONE);
                complete_order_ll.setVisibility(View.GONE);
                at_once＿sport.setVisibility(View.VISIBLE);
                boxdetail_loactioin.setVisibility(View.VISIBLE);
                qixie_fuwu.setVisibility(View.VISIBLE);
                nocompelete_valid_time = noComplete.getValid_time();
                // Three hours in milliseconds, 10,800,000.
                long threeHour = 3 * 60 * 60 * 1000;
                long newTime = System.currentTimeMillis();
                // Positive once the start has passed, negative while it is still ahead. For
                // example, a start two hours away gives -7,200,000.
                long time = newTime - nocompelete_valid_time * 1000;

                // With a start 2 h ahead, |time| is 7,200,000 < 10,800,000, so cancel is hidden.
                // With 4 h ahead it is shown, and at exactly the start (time 0) the first test
                // fails and it is shown too.
                if (0 < Math.abs(time) && Math.abs(time) < threeHour) {
                    cancel_order.setVisibility(View.GONE);
                    no_cancel_order.setVisibility(View.VISIBLE);
                } else {
                    cancel_order.setVisibility(View.VISIBLE);
                    no_cancel_order.setVisibility(View.GONE);
                }
                box_name.setText(noComplete.getName());
                box_address.setText(noComplete.getGym_address());
                String start = TimeUtils.millis2String(nocompelete_valid_time * 1000,
                        new SimpleDateFormat("yyyy-MM-dd HH"));
                String end = String.valueOf(Integer.parseInt(start.substring(11, 13)) + 1);
                box_time.setText(start + ":00 至 " + end + ":00");
               box_number.setVisibility(View.VISIBLE);
                box_number.setText(getTotalNum(noComplete));

                // The code text is always filled, but the block below only ever makes it visible.
                // Outside the window it keeps whatever visibility the layout gives it.
                open_pwd.setText(noComplete.getCode());

                try {
                    //当前距离开始时间还剩5分钟才显示密码
                    if (time > 0) {
                        open_pwd.setVisibility(View.VISIBLE);
                        open_pwdTag.setVisibility(View.VISIBLE);
                    } else {
                        // Integer division truncates. 5 min 59 s before the start gives time
                        // -359,000, which becomes 359 s and then minute 5, so the code shows. At 6
                        // min 0 s the minute is 6 and it does not show.
                        int minute = (int) (Math.abs(time / 1000) / 60);
                        if (minute <= 5 ) {
                            open_pwd.setVisibility(View.VISIBLE);
                            open_pwdTag.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // oid is set here so the check-in and cancel handlers can read it later.
                oid = noComplete.getOid();
                initRecycleView(recyclerview);
                order_people.setText(noComplete.getCustomer_number() + "人");
                OrderSummary.OrderListBean.customerListBean customerListBean = noComplete.getCustomerList();
                recyclerview.setAdapter(new OrderListIconAdapter(this, customerListBean));

                order_number.setText(getResources().getString(R.string.order_number,
                        noComplete.getTrade_no()));

                String createTime = TimeUtils.millis2String(noComplete.getCtime() * 1000,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm"));

                order_times.setText(getResources().getString(R.string.create_time,
                        createTime));
                /**
                 *     获取场馆详情
                 */
                String order_id = noComplete.getOid();
                String venue_id = noComplete.getVenue_id();

                BoxlistDetail boxlistDetail = new BoxlistDetail();
                boxlistDetail.setId(venue_id);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(boxlistDetail));

               // Venue and payment are separate requests, answered through showBoxDetail and
               // showPayDetail. Neither one uses the other's result.
               mPresenter.requestBoxListDetail(venue_id);
               mPresenter.getPayDetail(order_id);

            } else if (isComplete.equals("3")) {
                // Mode "3": only the order id comes in, under the extra "order_id", and the whole
                // screen is built in showOrderDetails.
                oid = getIntent().getStringExtra("order_id");
                nogoMain = getIntent().getBooleanExtra("nogoMain", false);
                mPresenter.getOrderDetail(oid);

            } else if (isComplete.equals("5")) {
                // Mode "5": if the bundle or its "oid" entry is missing, the call throws inside
                // the try. The error is only logged and no request is made.
                try {
                    oid = getIntent().getBundleExtra("bundle").get("oid").toString();
                    if (!TextUtils.isEmpty(oid)) {
                        mPresenter.getOrderDetail(oid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (isComplete.equals("6")) {
                // Mode "6" also fetches by id from the bundle. showOrderDetails then shows the
                // completed layout for it whatever the order's time or status.
                oid = getIntent().getBundleExtra("bundle").get("oid").toString();
                if (!TextUtils.isEmpty(oid)) {
                    mPresenter.getOrderDetail(oid);
                }
            }
        }
    }


    @Override
    public void showBoxDetail(BoxlistDetail boxlistDetail) {
        if (boxlistDetail != null) {
            // The response's data field is a JSON string that is parsed again as a BoxlistDetail
            // to reach the nested detail object.
            BoxlistDetail boxlistDetail1 = gson.fromJson(boxlistDetail.getData(), BoxlistDetail.class);
            final BoxlistDetail.Detail detail = boxlistDetail1.getDetail();
            boxdetail_address.setText(detail.getAddress());

            // The nearby picture is loaded only when its URL is non-empty. It is center-cropped,
            // given corners of radius 5 by GlideRoundTransform, and shows the placeholder drawable
            // while loading.
            if (!TextUtils.isEmpty(detail.getNearby_pic())) {
                Glide.with(this).load(detail.getNearby_pic())
                        .transform(new CenterCrop(this), new GlideRoundTransform(this, 5))
                        .placeholder(R.drawable.content_imag_pleasehold_default).centerCrop()
                        .into(iv_map);
            }
            initRecycleView(recyclerview_qixie);
            boxPhotoAdapter = new BoxPhotoAdapter(this, detail);
            recyclerview_qixie.setAdapter(boxPhotoAdapter);
            // The listener is set only after a venue result arrives, so the location row does
            // nothing until then. It passes the whole detail to BoxLocationActivity.
            boxdetail_loactioin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putSerializable("detail", detail);
                    // Without a network connection the activity is not started, and the user only
                    // gets a toast saying the connection is lost.
                    if (DeviceUtils.netIsConnected(OrderDetailIndexActivity.this)) {
                        ActivityHelper.init(OrderDetailIndexActivity.this).startActivity(BoxLocationActivity.class, bundle);
                    } else {
                        ToastUtil.showAnimSuccessToast(OrderDetailIndexActivity.this, "网络连接断开");
                    }

                }
            });

        }

    }

    @Override
    public void showPayDetail(OrderDetial payDetial) {
        if (payDetial.getOrder() != null) {
            ActualPayHolder actualPayHolder = new ActualPayHolder(this);
            actualPayHolder.addSelf2View(layout_pay);
            actualPayHolder.setData(payDetial.getOrder());
        }

    }

    /**
     * Gives a RecyclerView a horizontal MyLayoutManager through UiUtils. The attendee avatar lists
     * and the service photo list all scroll sideways because of this.
     */
    private void initRecycleView(RecyclerView recyclerView) {
        MyLayoutManager myLayoutManager = new MyLayoutManager(this);
        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyclerView, myLayoutManager);
    }

    /**
     * One handler for five views, switched on the clicked view's id.
     */
    @OnClick({R.id.phone_jobpeo, R.id.orderiten_ll1, R.id.orderiten_tv3, R.id.orderiten_ll2, R.id.cancel_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_jobpeo:
                CallPhone(this);
                break;
            case R.id.orderiten_ll1:
                if (DeviceUtils.netIsConnected(this)) {
                    // Check-in sends {"oid": …} as a JSON body. The presenter's answer arrives in
                    // showPlayCard.
                    PlayCardBean callCard = new PlayCardBean();
                    callCard.setOid(oid);
                    RequestBody playcardbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(callCard));
                    mPresenter.postPlayCard(playcardbody);

                } else {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                break;
            case R.id.orderiten_tv3:
                try {
                    Intent intent3 = new Intent(this, TimeOrderActivity.class);
                    // The venue id for a new booking comes from yesComplete in mode "1", otherwise
                    // from order. If both are null, TimeOrderActivity starts without a "boxID"
                    // extra.
                    if (yesComplete != null) {
                        intent3.putExtra("boxID", yesComplete.getVenue_id());
                    } else if (order != null) {
                        intent3.putExtra("boxID", order.getVenue_id());
                    }
                    if (DeviceUtils.netIsConnected(this)) {
                        startActivity(intent3);
                    } else {
                        ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.orderiten_ll2:
                // Mode "6" takes the name and id from order, which showOrderDetails fills. Every
                // other mode takes them from yesComplete.
                if ("6".equals(isComplete)) {
                    // The "isIndexReport" flag is written before the null and network checks, so
                    // it is set even when no report screen opens.
                    PrefUtils.setString(mContext, "isIndexReport", "1");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    if (order != null) {
                        bundle.putString("name", order.getName());
                        bundle.putString("order_id", order.getOid());
                        if (DeviceUtils.netIsConnected(mContext)) {
                            ActivityHelper.init(this).startActivity(MeReportActivity.class, bundle);
                        } else {
                            ToastUtil.showAnimSuccessToast(mContext, "网络连接断开");
                        }
                    }

                } else {
                    PrefUtils.setString(mContext, "isIndexReport", "1");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    // In modes "3" and "5", yesComplete stays null, so this branch writes the flag
                    // and then opens nothing.
                    if (yesComplete != null) {
                        bundle.putString("name", yesComplete.getName());
                        bundle.putString("order_id", yesComplete.getOid());
                        if (DeviceUtils.netIsConnected(mContext)) {
                            ActivityHelper.init(this).startActivity(MeReportActivity.class, bundle);
                        } else {
                            ToastUtil.showAnimSuccessToast(mContext, "网络连接断开");
                        }
                    }

                }
                break;
            case R.id.cancel_order://取消预约

                cancelAppoint();
                break;
            default:
                break;
        }
    }

    /**
     * 点击是弹框提示是否取消预约
     * 点击取消
     */
    public void cancelAppoint() {
        DialogCallBack mdialogCallBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(OrderDetailIndexActivity.this, StatisticeConstants.order_cancel_reservation + oid);
                dialog.dismiss();
                cancelAppointment();
            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel();
            }
        };
        Dialog dialog = new ParkBoxPopDialog(this, "", "当前距开始时间超过3小时，可以取消预约。你支付的费用将退回至账户余额，请确认是否取消？",
                "确认", R.style.CustomDialog_1, mdialogCallBack, 2);
        // Touching outside the dialog closes it with no action taken.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Shows a confirmation dialog with the support number. Only the confirm button leads to the
     * permission request and the call. Outside touches are ignored, so the user has to pick a
     * button.
     */
    public void CallPhone(final Activity activity) {
        DialogCallBack mdialogCallBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {
                dialog.cancel();
                try {
                   // Any exception from starting the permission flow is logged, and the dialog is
                   // already cancelled at that point.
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
        Dialog dialog = new ParkBoxPopDialog(activity, "400 000 0000",
                activity.getString(R.string.callphone_notify),
                activity.getString(R.string.comfirm_callphone),
                activity.getString(R.string.cancel),
                "#ff5800", "#000000", R.style.CustomDialog_1, mdialogCallBack, 2);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Asks for CALL_PHONE through AndPermission under request code 300, which is how the callbacks
     * below know the answer belongs to this request.
     */
    public void  initCallPhone(){
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CALL_PHONE)
                .rationale(new RationaleListener() {
                    // Runs when the user denied before. The positive button calls resume(), which
                    // asks again, and the negative button calls cancel(), which ends the request.
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        /*
                         * 这里使用一个Dialog询问用户是否继续授权。
                         */
                        AlertDialog.newBuilder(OrderDetailIndexActivity.this)
                                .setTitle("友好提醒")
                                .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限！")
                                .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 如果用户继续：resume(), 会重新执行权限申请。
                                        rationale.resume();
                                    }
                                })
                                .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // 如果用户中断：cancel().
                                        rationale.cancel();
                                    }
                                }).show();
                    }
                })

                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        if (requestCode == 300) {
                          // The call is started only for request code 300, the code set above.
                          intentToCallEX("4000000000");
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // When the denial is permanent, the system prompt cannot appear again, so
                        // a dialog opens the app settings under request code 400. The toast below
                        // shows in either case.
                        if (AndPermission.hasAlwaysDeniedPermission(OrderDetailIndexActivity.this, deniedPermissions)) {
                            AndPermission.defaultSettingDialog(OrderDetailIndexActivity.this, 400)
                                    .setTitle("权限申请失败")
                                    .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限")
                                    .setPositiveButton("好，去设置")
                                    .show();
                        }
                        //用Toast 提示一下用户去打开权限设置权限
                        if (requestCode == 300) {
                            ToastUtil.showAnimToast(OrderDetailIndexActivity.this, "请去设置打开拨打电话权限", 3000);
                        }
                    }
                })
                .start();


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 17:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    intentToCallEX("4000000000");

                } else {
                    ToastUtil.showAnimToast(this, "请去设置打开拨打电话权限", 3000);
                }
                break;
            default:
                break;
        }

    }

    private boolean hasPermission() {
        return (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED);
    }

    private void intentToCallEX(String phoneNumber) {
        // ACTION_CALL dials at once instead of opening the dialer, which is why CALL_PHONE is
        // needed.
        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        phoneIntent.setData(data);
        // Permission is checked again right before starting, since ACTION_CALL without it throws a
        // SecurityException. If it is not granted, nothing happens.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(phoneIntent);
        }
    }

    /**
     * 取消订单
     */

    @Override
    public void showCancelAppointment(BoxlistDetail boxlistDetail) {
        // A code of "000" means success. Any other code shows the message about the three-hour
        // limit, whatever the server reported.
        if (boxlistDetail.getCode().equals("000")) {
            // The "cancel" event and the two notifications let other screens reload their booking
            // lists before this one closes.
            EventBus.getDefault().post("cancel");
            ToastUtil.showAnimToast(this, "取消成功");

            NotificationCenter.defaultCenter().postNotification(ConstantsV2.LOADING_ORDERFRAGMENT, "");
            NotificationCenter.defaultCenter().postNotification(ConstantsV2.ASSESS_LOADING_APPOINTMENTFR, null);

            finish();
        } else {
            ToastUtil.showAnimToast(this, "距离开始时间3小时内不能取消");
        }

    }

    /**
     * Sends the cancel request only when the local time check allows it. Otherwise it returns
     * silently without telling the user.
     */
    public void cancelAppointment() {
        long threeHour = 3 * 60 * 60 * 1000;
        long newTime = System.currentTimeMillis();
        long time = newTime - nocompelete_valid_time * 1000;
        // time ≤ 0 means the start is still ahead, at any distance. For example, 4 h after the
        // start time is 14,400,000 ≥ 10,800,000 and passes, while 1 h after is 3,600,000 and is
        // blocked. If nocompelete_valid_time was never set, time is the current epoch millis and
        // the request is sent.
        if (0 >= time || time >= threeHour) {
            BoxlistDetail boxlistDetail = new BoxlistDetail();
            boxlistDetail.setOrder_id(oid);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(boxlistDetail));
            mPresenter.cancelAppointment(body);
        }
    }

    @Override
    public void onBackPressedSupport() {
        try {
            // If the preference is missing, equals throws on null. The catch still finishes, so
            // back always closes the screen.
            if (DataHelper.getStringSF("isComplete").equals("3") && nogoMain == false) {
                ActivityHelper.init(this).startActivity(MainActivity.class);
                // Resets the mode to "0", which no branch of initData handles.
                DataHelper.SetStringSF("isComplete", "0");
                finish();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();

        }

    }

    /**
     * Counts the other attendees from the two customer lists. With other 2, relation 1 and status
     * 1 it gives 2, so the text is "已有2位健身伙伴". With other 1 and relation 0 it gives 0, so the text
     * is empty.
     */
    public String getTotalNum(OrderSummary.OrderListBean order) {
        int relation = 0;
        int other = 0;
        int total = 0;
        String num = "";
        try {
            if (order.getCustomerList().getOther() != null && !order.getCustomerList().getOther().isEmpty()) {
                other = order.getCustomerList().getOther().size();
            }
            if (order.getCustomerList().getRelation() != null && !order.getCustomerList().getRelation().isEmpty()) {
                relation = order.getCustomerList().getRelation().size();
            }
            // Only a status-3 order with no relation entries keeps the full sum. Every other order
            // subtracts one, so status 3 with other 2 and relation 0 gives 2.
            if (order.getStatus() == 3 && relation == 0) {
                total = other + relation;
            } else {
                total = other + relation - 1;
            }
            // A sum of zero or less gives an empty label instead of a count. An exception, such as
            // a null customer list, also leaves num empty.
            if (total <= 0) {
                num = "";
            } else {
                num = "已有" + total + "位健身伙伴";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Same counting as the OrderSummary overload, applied to an OrderDetial order: other +
     * relation, minus one unless status is 3 with no relation entries.
     */
    public String getTotalNum(OrderDetial.OrderBean order) {
        int relation = 0;
        int other = 0;
        int total = 0;
        String num = "";
        try {
            if (order.getCustomerList().getOther() != null && !order.getCustomerList().getOther().isEmpty()) {
                other = order.getCustomerList().getOther().size();
            }
            if (order.getCustomerList().getRelation() != null && !order.getCustomerList().getRelation().isEmpty()) {
                relation = order.getCustomerList().getRelation().size();
            }
            if (order.getStatus() == 3 && relation == 0) {
                total = other + relation;
            } else {
                total = other + relation - 1;
            }
            if (total <= 0) {
                num = "";
            } else {
                num = "已有" + total + "位健身伙伴";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    @Override
    public void showOrderDetails(OrderDetial orderDetial) {
        boolean yes_Complete = false;
        try {
            // An order counts as complete once one hour has passed after its start, or when its
            // status is not 1. For example, status 1 starting 30 min ago gives valid_time + 1 h,
            // which is still ahead of now, so it is not complete. At 61 min it is complete.
            long valid_time = orderDetial.getOrder().getValid_time() * 1000;
            long hours = 1000 * 60 * 60;
            long new_valid_time = valid_time + hours;
            long now_time = System.currentTimeMillis();
            if (new_valid_time >= now_time && orderDetial.getOrder().getStatus() == 1) {
                yes_Complete = false;
            } else {
                yes_Complete = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mode "5" always shows the upcoming layout. Mode "3" shows it only while the booking is
        // not complete.
        if (isComplete.equals("5") || (isComplete.equals("3") && !yes_Complete)) {
            orderiten_tv3.setVisibility(View.GONE);
            complete_order_ll.setVisibility(View.GONE);
            at_once＿sport.setVisibility(View.VISIBLE);
            boxdetail_loactioin.setVisibility(View.VISIBLE);
            qixie_fuwu.setVisibility(View.VISIBLE);
            // This local shadows the order field, so the field is not set on this path.
            OrderDetial.OrderBean order = orderDetial.getOrder();
            nocompelete_valid_time = order.getValid_time();
            long threeHour = 3 * 60 * 60 * 1000;
            long newTime = System.currentTimeMillis();
            long time = newTime - nocompelete_valid_time * 1000;
            // As in the "2" branch, cancelling is hidden in the 3 hours before the start and in
            // the 3 hours after it. Any other moment shows cancel_order.
            if (0 < Math.abs(time) && Math.abs(time) < threeHour) {
                cancel_order.setVisibility(View.GONE);
                no_cancel_order.setVisibility(View.VISIBLE);
            } else {
                cancel_order.setVisibility(View.VISIBLE);
                no_cancel_order.setVisibility(View.GONE);
            }
            box_name.setText(order.getName());
            box_address.setText(order.getGym_address());
            String start = TimeUtils.millis2String(nocompelete_valid_time * 1000,
                    new SimpleDateFormat("yyyy-MM-dd HH"));
            String end = String.valueOf(Integer.parseInt(start.substring(11, 13)) + 1);
            box_time.setText(start + ":00 至 " + end + ":00");
            box_number.setVisibility(View.VISIBLE);
            // box_number gets the partner text only when the customer number is non-empty, but the
            // row is made visible either way.
            if (!TextUtils.isEmpty(order.getCustomer_number())) {
                box_number.setText(getTotalNum(order));
            }
            order_people.setText(order.getCustomer_number() + "人");
            try {
                if (time > 0) {//预约开始时间之后，显示密码
                    open_pwd.setVisibility(View.VISIBLE);
                    open_pwdTag.setVisibility(View.VISIBLE);
                } else {
                    // Same five-minute rule as mode "2": minute 5 or less before the start,
                    // counted after truncation, shows the code.
                    int minute = (int) (Math.abs(time / 1000) / 60);
                    if (minute <= 5 ) {
                        open_pwd.setVisibility(View.VISIBLE);
                        open_pwdTag.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            open_pwd.setText(order.getCode());
            oid = order.getOid();
            initRecycleView(recyclerview);
            OrderDetial.OrderBean.customerListBean customerListBean = order.getCustomerList();
            // The adapter is set only when the customer list's toString is non-empty. The list
            // must not be null, since toString is called on it directly.
            if (!TextUtils.isEmpty(customerListBean.toString())) {
                recyclerview.setAdapter(new OrderDetailIconAdapter(this, customerListBean));
            }

            order_number.setText(getResources().getString(R.string.order_number,
                    order.getTrade_no()));

            String createTime = TimeUtils.millis2String(Long.valueOf(order.getCtime()) * 1000,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm"));

            order_times.setText(getResources().getString(R.string.create_time,
                    createTime));
            /**
             * 获取场馆详情
             */
            String order_id = order.getOid();
            String venue_id = order.getVenue_id();
            // Venue and payment details are requested separately, the same way mode "2" does it,
            // and land in showBoxDetail and showPayDetail.
            mPresenter.requestBoxListDetail(venue_id);
            mPresenter.getPayDetail(order_id);

        } else if (isComplete.equals("6")) {
            complete_order_ll.setVisibility(View.VISIBLE);
            cancel_order.setVisibility(View.GONE);
            boxdetail_loactioin.setVisibility(View.GONE);
            qixie_fuwu.setVisibility(View.GONE);
            order = orderDetial.getOrder();
            int status = order.getStatus();
            String is_clock = order.getIs_clock();
            if (status == 3) {
                orderiten_cancel.setVisibility(View.VISIBLE);
                orderiten_ll1.setVisibility(View.GONE);
            } else {
                orderiten_cancel.setVisibility(View.GONE);
                if (is_clock != null && is_clock.equals("1")) {
                    orderiten_ll1.setVisibility(View.GONE);
                    orderiten_ll2.setBackgroundResource(R.drawable.bg_oranger);
                    orderiten_tv2.setTextColor(Color.parseColor("#333333"));
                } else if (is_clock != null && is_clock.equals("0")) {
                    orderiten_ll1.setVisibility(View.VISIBLE);
                    orderiten_ll2.setBackgroundResource(R.drawable.order_itenbg);
                }
            }
            orderiten_name.setText(order.getName());
            String start = TimeUtils.millis2String(order.getValid_time() * 1000,
                    new SimpleDateFormat("yyyy-MM-dd HH"));
            String end = String.valueOf(Integer.parseInt(start.substring(11, 13)) + 1);
            orderiten_time.setText(start + ":00 至 " + end + ":00");
            orderiten_address.setText(order.getGym_address());
            orderiten_peoples.setText(getTotalNum(order));
            order_people.setText(order.getCustomer_number() + "人");
            initRecycleView(orderiten_icons);
            OrderDetial.OrderBean.customerListBean customerListBean = order.getCustomerList();
            if (!TextUtils.isEmpty(customerListBean.toString())) {
                orderiten_icons.setAdapter(new OrderDetailIconAdapter(this, customerListBean));
            }

            order_number.setText(getResources().getString(R.string.order_number,
                    order.getTrade_no()));

            String createTime = TimeUtils.millis2String(Long.valueOf(order.getCtime()) * 1000,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm"));

            order_times.setText(getResources().getString(R.string.create_time,
                    createTime));
            // The payment block is built directly from the fetched order here, with no separate
            // getPayDetail request.
            if (orderDetial.getOrder() != null) {
                ActualPayHolder actualPayHolder = new ActualPayHolder(this);
                actualPayHolder.addSelf2View(layout_pay);
                actualPayHolder.setData(orderDetial.getOrder());
            }
        } else {
            complete_order_ll.setVisibility(View.VISIBLE);
            cancel_order.setVisibility(View.GONE);
            boxdetail_loactioin.setVisibility(View.GONE);
            qixie_fuwu.setVisibility(View.GONE);
            order = orderDetial.getOrder();

            int status = order.getStatus();
            String is_clock = order.getIs_clock();
            if (status == 3) {
                orderiten_cancel.setVisibility(View.VISIBLE);
                orderiten_ll1.setVisibility(View.GONE);
            } else {
                orderiten_cancel.setVisibility(View.GONE);
                if (is_clock != null && is_clock.equals("1")) {
                    orderiten_ll1.setVisibility(View.GONE);
                    orderiten_ll2.setBackgroundResource(R.drawable.bg_oranger);
                    orderiten_tv2.setTextColor(Color.parseColor("#333333"));
                } else if (is_clock != null && is_clock.equals("0")) {
                    orderiten_ll1.setVisibility(View.VISIBLE);
                    orderiten_ll2.setBackgroundResource(R.drawable.order_itenbg);
                }
            }
            orderiten_name.setText(order.getName());
            String start = TimeUtils.millis2String(order.getValid_time() * 1000,
                    new SimpleDateFormat("yyyy-MM-dd HH"));

            String end = String.valueOf(Integer.parseInt(start.substring(11, 13)) + 1);
            orderiten_time.setText(start + ":00 至 " + end + ":00");
            orderiten_address.setText(order.getGym_address());
            orderiten_peoples.setText(getTotalNum(order));

            order_people.setText(order.getCustomer_number() + "人");
            initRecycleView(orderiten_icons);
            OrderDetial.OrderBean.customerListBean customerListBean = order.getCustomerList();
            if (!TextUtils.isEmpty(customerListBean.toString())) {
                orderiten_icons.setAdapter(new OrderDetailIconAdapter(this, customerListBean));
            }

            order_number.setText(getResources().getString(R.string.order_number,
                    order.getTrade_no()));

            String createTime = TimeUtils.millis2String(Long.valueOf(order.getCtime()) * 1000,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm"));

            order_times.setText(getResources().getString(R.string.create_time,
                    createTime));
            if (orderDetial.getOrder() != null) {
                ActualPayHolder actualPayHolder = new ActualPayHolder(this);
                actualPayHolder.addSelf2View(layout_pay);
                actualPayHolder.setData(orderDetial.getOrder());
            }
        }
    }

    @Override
    public void showPlayCard(ResponseResult responseResult) {
        if (responseResult.getCode().equals("000")) {
            ToastUtil.showAnimToast(this, "打卡成功");
            orderiten_ll1.setVisibility(View.GONE);
            NotificationCenter.defaultCenter().postNotification(ConstantsV2.ASSESS_LOADING_APPOINTMENTFR, null);
        }
    }
}
