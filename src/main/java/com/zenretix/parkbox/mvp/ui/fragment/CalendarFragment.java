/*
 * Shows one month of the calendar grid. initData settles year and month from the arguments or from
 * the current date, attaches an empty adapter to the grid and asks the presenter for that month.
 * The presenter answers later through updateAdapter, which swaps the data into the adapter. The
 * remaining view callbacks are no-ops or thin wrappers over the toast and activity helpers.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.calendar.CalendarDate;
import com.zenretix.parkbox.di.component.DaggerCalendarComponent;
import com.zenretix.parkbox.di.module.CalendarModule;
import com.zenretix.parkbox.mvp.contract.CalendarContract;
import com.zenretix.parkbox.mvp.presenter.CalendarPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.CalendarGridViewAdapter;
import com.zenretix.parkbox.mvp.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 打卡日历的一页 (一个月): 按年月向服务端取当月的打卡记录 (Order monthOrder, 请求体 {"year", "month"}),
 * 由 CalendarPresenter 转成 42 格的日历交给 CalendarGridViewAdapter.
 */
public class CalendarFragment extends BaseFragment<CalendarPresenter> implements CalendarContract.View {

    /**
     * Bundle keys shared by newInstance, which writes them, and initData, which reads them.
     */
    private static final String ARG_YEAR = "year";
    private static final String ARG_MONTH = "month";

    @BindView(R.id.gv_calendar)
    MyGridView gv_calendar;

    private CalendarGridViewAdapter mAdapter;
    private final List<CalendarDate> mList = new ArrayList<>();
    private int year;
    private int month;

    /**
     * @param month 1-12
     */
    public static CalendarFragment newInstance(int year, int month) {
        // Year and month travel in the arguments Bundle, which Android keeps when it recreates the
        // fragment, so they are not lost the way constructor values would be.
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_MONTH, month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // inject(this) fills the fragment's injected fields; until it runs, mPresenter is null and
        // querySignInfoList returns without sending a request.
        DaggerCalendarComponent
                .builder()
                .appComponent(appComponent)
                .calendarModule(new CalendarModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    protected void initData() {
        // Calendar.MONTH counts from 0, so March reads 2 and the +1 gives 3, matching the 1-12
        // range that newInstance expects.
        Calendar now = Calendar.getInstance();
        Bundle args = getArguments();
        year = args != null ? args.getInt(ARG_YEAR, now.get(Calendar.YEAR)) : now.get(Calendar.YEAR);
        month = args != null ? args.getInt(ARG_MONTH, now.get(Calendar.MONTH) + 1) : now.get(Calendar.MONTH) + 1;
        // updateAdapter ignores data while mAdapter is null, so the adapter is set up before the
        // first query is sent.
        mAdapter = new CalendarGridViewAdapter(mList);
        gv_calendar.setAdapter(mAdapter);
        querySignInfoList(year, month);
    }

    /**
     * 取某年某月 (1-12) 的打卡信息并刷新日历; 无网络时只提示.
     */
    public void querySignInfoList(int year, int month) {
        if (mPresenter == null) {
            return;
        }
        if (!DeviceUtils.netIsConnected(getContext())) {
            ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
            return;
        }
        // Gson writes the map as JSON such as {"year":Y,"month":3}; HashMap does not keep
        // insertion order, so the two keys may appear either way round.
        Map<String, Integer> body = new HashMap<>();
        body.put("year", year);
        body.put("month", month);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        mPresenter.getMonthOrder(year, month, requestBody);
    }

    @Override
    public void updateAdapter(List<CalendarDate> calendarDateList) {
        // A null list leaves the grid showing what it already had.
        if (mAdapter != null && calendarDateList != null) {
            mAdapter.setData(calendarDateList);
        }
    }

    @Override
    public void onFirstUserVisible() {
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onFirstUserInvisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showAnimToast(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
