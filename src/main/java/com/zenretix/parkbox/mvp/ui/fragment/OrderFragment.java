/*
 * Shows the user's orders in a pull-to-refresh RecyclerView under a month-calendar ViewPager
 * header, and turns taps on list items into detail, booking, report and check-in actions. Dagger
 * injection builds the presenter around the pre-inflated header view. The first time the fragment
 * becomes visible it waits 100 ms, and then initDataEx wires the pager, the refresh layout and a
 * notification observer and starts a refresh. Pull-to-refresh, the local notification, EventBus
 * string events and successful check-ins each reload page 1 through getOrderList(1, true), and
 * some of them also make the visible CalendarFragment reload its month.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DataHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerOrderComponent;
import com.zenretix.parkbox.di.module.OrderModule;
import com.zenretix.parkbox.mvp.contract.OrderContract;
import com.zenretix.parkbox.mvp.model.entity.OrderSummary;
import com.zenretix.parkbox.mvp.model.entity.PlayCardBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.OrderPresenter;
import com.zenretix.parkbox.mvp.ui.activity.MeReportActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailIndexActivity;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.zenretix.parkbox.mvp.ui.adapter.CalendarViewPagerAdapter;
import com.zenretix.parkbox.mvp.ui.adapter.OrderFragmentAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * 预约管理
 */

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {
    /**
     * Inflated in setupFragmentComponent before the component is built, because OrderModule
     * receives it. initDataEx later looks up the calendar pager and the three month labels inside
     * it, so it must exist before that method runs.
     */
    private View mHeaderView;


    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.defail_show)
    AutoRelativeLayout defail_show;

    private boolean isPrepared;
    private int i = 1;
    /**
     * One Bundle is created lazily and shared by every item listener, so keys put by one click
     * (list, name, order_id) are still present when a later click starts an activity.
     */
    private Bundle bundle;
    private Gson gson;
    /**
     * Stays null until initDataEx runs, and onUserVisible uses that null check to decide whether
     * setup still has to happen.
     */
    private CalendarViewPagerAdapter mAdapter;
    /**
     * The page index last reported by onPageScrolled. It selects which CalendarFragment gets
     * reloaded and which year and month are passed to it.
     */
    private int mPosition;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This Gson instance serializes the PlayCardBean for the check-in request body.
        gson = appComponent.gson();
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.item_viewpager, null, false);
        // Building the component and calling inject sets mPresenter through
        // OrderFragment_MembersInjector.
        DaggerOrderComponent.builder().appComponent(appComponent)
                .orderModule(new OrderModule(this, mHeaderView))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_order, container, false);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * On first visibility it shows the loading state and defers initDataEx by 100 ms, posting
     * through a Handler bound to the calling thread's looper.
     */
    @Override
    public void onFirstUserVisible() {
        loading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                initDataEx();

            }

        }, 100);

    }

    /**
     * If setup has not run yet, for example inside the 100 ms delay window, it runs it now;
     * otherwise it reloads page 1. The boolean is true for refresh and false for load-more, as the
     * listeners below show.
     */
    @Override
    public void onUserVisible() {
        if (mAdapter == null) {
            initDataEx();
        } else {
            mPresenter.getOrderList(1, true);

        }
    }

    @Override
    public void onFirstUserInvisible() {
    }

    @Override
    public void onUserInvisible() {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        isPrepared = true;
        return mRootView;
    }


    /**
     * Wires the calendar header, the refresh layout and the notification observer, then triggers
     * the first load. It needs mHeaderView and the bound views, so it runs only after injection
     * and view creation.
     */
    private void initDataEx() {
        setHasOptionsMenu(true);
        final ProgressLayout header = new ProgressLayout(getActivity());
        final ViewPager vp_calendar = (ViewPager) mHeaderView.findViewById(R.id.vp_calendar);
        final TextView tv_current = (TextView) mHeaderView.findViewById(R.id.tv_current);
        final TextView tv_previous = (TextView) mHeaderView.findViewById(R.id.tv_previous);
        final TextView tv_next = (TextView) mHeaderView.findViewById(R.id.tv_next);


        mAdapter = new CalendarViewPagerAdapter(getFragmentManager());
        vp_calendar.setAdapter(mAdapter);
        // Keeping three offscreen pages on each side alive lets mAdapter.getFragment return a live
        // CalendarFragment for nearby positions. The pager starts at item 100, while the labels
        // below come from the system clock until the first scroll callback.
        vp_calendar.setOffscreenPageLimit(3);
        vp_calendar.setCurrentItem(100);
        int currentYear;
        int currentMonth;
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get 1 through 12.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        tv_current.setText(currentMonth + "月");
        // The neighbour months wrap around: in January currentMonth is 1, so previous shows 12 and
        // next shows 2; in December previous shows 11 and next shows 1.
        tv_previous.setText((currentMonth - 1 == 0 ? 12 : currentMonth - 1) + "月");
        tv_next.setText((currentMonth + 1 == 13 ? 1 : currentMonth + 1) + "月");


        vp_calendar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports here the first page currently shown, so during a drag the
                // labels and mPosition follow that page and change once the offset passes it. They
                // are not updated from onPageSelected.
                mPosition = position;
                int year = mAdapter.getYearByPosition(position);
                int month = mAdapter.getMonthByPosition(position);
                tv_current.setText(month + "月");
                tv_previous.setText((month - 1 == 0 ? 12 : month - 1) + "月");
                tv_next.setText((month + 1 == 13 ? 1 : month + 1) + "月");
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        mSwipeRefreshLayout.setHeaderView(header);
        mSwipeRefreshLayout.setFloatRefresh(true);
        mSwipeRefreshLayout.setEnableOverScroll(false);
        // Load-more starts enabled, and showEmpty turns it off once the presenter reports no data.
        mSwipeRefreshLayout.setEnableLoadmore(true);


        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {


                // When offline, the spinner is finished at once so it does not stay open with no
                // request behind it.
                if (DeviceUtils.netIsConnected(getContext())) {

                    if (mPresenter != null) {
                        mPresenter.getOrderList(1, true);
                        // The cast relies on the adapter's pages being CalendarFragment instances;
                        // getFragment may return null for a page that has not been created, and
                        // the null check skips the reload in that case.
                        CalendarFragment fragment = (CalendarFragment) mAdapter.getFragment(mPosition);
                        if (fragment != null) {
                            fragment.querySignInfoList(mAdapter.getYearByPosition(mPosition),
                                    mAdapter.getMonthByPosition(mPosition));
                        }
                    }


                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {


                if (DeviceUtils.netIsConnected(getContext())) {

                    if (mPresenter != null) {
                        mPresenter.getOrderList(1, false);
                    }
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

        });
        configRecycleView(recyclerview, new LinearLayoutManager(getActivity()));


        // startRefresh fires onRefresh, which performs the first getOrderList call, so it has to
        // come after the listener is set.
        mSwipeRefreshLayout.startRefresh();
        // Registered only here, after setup; onDestroy removes it with the same event name.
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.LOADING_ORDERFRAGMENT);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {

    }

    /**
     * On LOADING_ORDERFRAGMENT it starts a refresh, which runs onRefresh and reloads the list and
     * the calendar. The null check covers views that are no longer bound, and any exception is
     * printed rather than thrown.
     */
    NotificationCenter.NotificationCenterObserver notificationCenterObserver = new NotificationCenter.NotificationCenterObserver() {
        @Override
        public void onReceive(String eventName, Object cid) {
            try {
                if (ConstantsV2.LOADING_ORDERFRAGMENT.equals(eventName)) {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.startRefresh();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.LOADING_ORDERFRAGMENT);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showAnimToast(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Ends the pull-to-refresh animation started by onRefresh or startRefresh.
     */
    @Override
    public void closePull() {

        mSwipeRefreshLayout.finishRefreshing();
    }

    /**
     * Ends the load-more animation started by onLoadMore.
     */
    @Override
    public void cloasLoad() {
        mSwipeRefreshLayout.finishLoadmore();
    }

    public void initCallPhone() {

        try {
            PackageManager pm = getActivity().getPackageManager();
            boolean permission = (PackageManager.PERMISSION_GRANTED ==
                    pm.checkPermission("android.permission.CALL_PHONE", getActivity().getPackageName()));
            if (permission) {

            }
            // Asks for CALL_PHONE at runtime. A grant starts ACTION_CALL to a fixed tel: URI. A
            // denial with "don't ask again" (the rationale flag false) shows a toast asking the
            // user to enable it in settings. A denial with the rationale still allowed does
            // nothing.
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.setLogging(true);
            rxPermissions.requestEach("android.permission.CALL_PHONE")
                    .subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            if (permission.granted) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:4000000000");
                                    intent.setData(data);
                                    startActivity(intent);

                                } catch (Exception e) {
                                    Log.e(TAG, "Error while trying to display the camera preview", e);
                                }
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.showAnimToast(getActivity(), "请去设置打开拨打电话权限", 3000L);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * ACTION_CALL dials directly and needs CALL_PHONE to be granted, otherwise startActivity
     * throws a SecurityException.
     */
    private void intentToCall(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * Both branches close the dialog and disable load-more. True shows the empty-state
     * placeholder; false keeps the current list and only shows a toast saying there are no more
     * orders.
     */
    @Override
    public void showEmpty(boolean message) {
        destroyDialog();
        mSwipeRefreshLayout.setEnableLoadmore(false);
        if (message) {
            defail_show.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showAnimToast(getActivity(), "暂无更多订单数据");
        }

    }


    @Override
    public void hideDefaultPage() {
        // Only the dialog and the placeholder are affected here; the load-more setting is left
        // unchanged.
        destroyDialog();
        defail_show.setVisibility(View.GONE);
    }

    /**
     * 配置RecycleView
     *
     * @param recyclerView
     * @param layout
     */
    private void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so it
        // can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Posts the plain string "boxIndex" on EventBus for other subscribers, then records a
     * statistics event for this button.
     */
    @OnClick({R.id.start＿sport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start＿sport:
                EventBus.getDefault().post("boxIndex");
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getActivity(), StatisticeConstants.achievement_Immediate_exercise_botton_click);
                break;
        }

    }


    /**
     * BACKGROUND mode runs this off the main thread when the event is posted from the main thread,
     * so the presenter and calendar calls here are made from that thread. The first two strings
     * reload page 1 only when online and mPresenter is set; "refresh_calendar" reloads the current
     * month; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(String message) {
        switch (message) {
            case "order_detail_refresh":
                if (DeviceUtils.netIsConnected(getContext())) {
                    if (mPresenter != null) {
                        mPresenter.getOrderList(1, true);

                    }
                }
                break;
            case "cancel":
                if (DeviceUtils.netIsConnected(getContext())) {
                    if (mPresenter != null) {
                        mPresenter.getOrderList(1, true);

                    }
                }
                break;
            case "refresh_calendar":
                CalendarFragment fragment = (CalendarFragment) mAdapter.getFragment(mPosition);
                if (fragment != null) {
                    fragment.querySignInfoList(mAdapter.getYearByPosition(mPosition),
                            mAdapter.getMonthByPosition(mPosition));
                }
                break;
        }
    }


    @Override
    public void showOrderFragmentAdapter(OrderFragmentAdapter orderFragmentAdapter) {
        // Called with the adapter built from the order data; every listener is reinstalled each
        // time a new adapter arrives.
        recyclerview.setAdapter(orderFragmentAdapter);
        orderFragmentAdapter.setViewClickListener(new OrderFragmentAdapter.OnItemClickListener() {
            @Override
            public void onViewClcik(View view, int postion, OrderSummary.OrderListBean orderListBean) {
                // Stores "1" under isComplete before opening the detail screen; the not-completed
                // listener below does not write this key, so any earlier value stays.
                DataHelper.SetStringSF("isComplete", "1");   //完成课表的情况
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("list", orderListBean);
                if (DeviceUtils.netIsConnected(getContext())) {
                    ActivityHelper.init(getActivity())
                            .startActivity(OrderDetailIndexActivity.class, bundle);
                } else {
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");

                }
            }
        });

        // When online, a truthy ConstantsV2.dealCredit() opens TimeOrderActivity with the box id;
        // otherwise ParkboxTitleActivity opens through initTop. When offline it only shows a
        // toast.
        orderFragmentAdapter.setAppointmentListener(new OrderFragmentAdapter.OnAppiontmentListener() {
            @Override
            public void onAppiont(View view, int postion, String boxid) {
                if (DeviceUtils.netIsConnected(getContext())) {


                    if (ConstantsV2.dealCredit()) {
                        Intent bookIntent = new Intent(getActivity(), TimeOrderActivity.class);
                        bookIntent.putExtra("boxID", boxid);
                        startActivity(bookIntent);
                    } else {
                        ActivityHelper.initTop(getActivity()).startActivity(ParkboxTitleActivity.class);
                    }
                } else {
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");

                }
            }
        });

        // Despite its name, this listener opens MeReportActivity with the order's name and oid
        // after setting isIndexReport to "1"; it does not dial.
        orderFragmentAdapter.setCallPhone(new OrderFragmentAdapter.CallPhoneListener() {
            @Override
            public void callPhone(View view, int postion, OrderSummary.OrderListBean orderListBean) {
                PrefUtils.setString(getContext(), "isIndexReport", "1");    //跳转上个页面有报告

                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("name", orderListBean.getName());
                bundle.putString("order_id", orderListBean.getOid());
                if (DeviceUtils.netIsConnected(getContext())) {
                    ActivityHelper.init(getActivity())
                            .startActivity(MeReportActivity.class, bundle);
                } else {
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");

                }
            }
        });
        // This is the second setViewClickListener overload, which takes the OnItemNOClickListener
        // type; it opens the same detail screen without setting isComplete.
        orderFragmentAdapter.setViewClickListener(new OrderFragmentAdapter.OnItemNOClickListener() {
            @Override
            public void onViewNOClcik(View view, int postion, OrderSummary.OrderListBean orderListBean) {

                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("list", orderListBean);
                if (DeviceUtils.netIsConnected(getContext())) {
                    ActivityHelper.init(getActivity())
                            .startActivity(OrderDetailIndexActivity.class, bundle);
                } else {
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");

                }
            }
        });

        // Sends a JSON body that holds only the order id; the presenter's answer arrives in
        // showPlayCard.
        orderFragmentAdapter.setPlayCardListener(new OrderFragmentAdapter.PlayCardListener() {
            @Override
            public void playCard(View view, int postion, String oid) {
                if (DeviceUtils.netIsConnected(getContext())) {

                    PlayCardBean playCardBean = new PlayCardBean();
                    playCardBean.setOid(oid);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(playCardBean));
                    mPresenter.postPlayCard(body);
                } else {
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");

                }
            }
        });

    }

    @Override
    public void showPlayCard(ResponseResult responseResult) {
        // Only code "000" has any effect: it notifies ASSESS_LOADING_APPOINTMENTFR, shows a
        // success toast, reloads page 1 and reloads the visible calendar month. Any other code
        // does nothing here.
        if (responseResult.getCode().equals("000")) {
            NotificationCenter.defaultCenter().postNotification(ConstantsV2.ASSESS_LOADING_APPOINTMENTFR, null);

            ToastUtil.showAnimToast(getContext(), "打卡成功");

            mPresenter.getOrderList(1, true);

            CalendarFragment fragment = (CalendarFragment) mAdapter.getFragment(mPosition);
            if (fragment != null) {
                fragment.querySignInfoList(mAdapter.getYearByPosition(mPosition),
                        mAdapter.getMonthByPosition(mPosition));
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, which covers returning from the detail, booking and
        // report screens opened above.
        mPresenter.getOrderList(1, true);

    }
}
