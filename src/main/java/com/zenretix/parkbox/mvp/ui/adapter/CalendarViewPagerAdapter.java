/*
 * Maps each of 200 pager positions to a year and month, counted from the month in which the
 * adapter was built. It creates a CalendarFragment per page and tracks the live fragments by
 * position. Positions convert through one running month count (year × 12 + zero-based month), so
 * paging across a year boundary needs no special case.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.zenretix.parkbox.mvp.ui.fragment.CalendarFragment;

import java.util.Calendar;

/**
 * 打卡日历的月份翻页: 第 100 页是本月, 往前/往后每页一个月. 每页一个 CalendarFragment,
 * getFragment 取还活着的那一页.
 */
public class CalendarViewPagerAdapter extends FragmentStatePagerAdapter {

    /** 本月所在的页 */
    public static final int CURRENT_PAGE = 100;
    private static final int PAGE_COUNT = 200;

    /**
     * Filled in instantiateItem and emptied in destroyItem, so it holds only the pages the pager
     * currently keeps.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private final int baseYear;
    private final int baseMonth;

    public CalendarViewPagerAdapter(FragmentManager fm) {
        super(fm);
        Calendar c = Calendar.getInstance();
        baseYear = c.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1. The base is fixed at construction and does
        // not move if the month changes while the adapter lives.
        baseMonth = c.get(Calendar.MONTH) + 1;
    }

    @Override
    public Fragment getItem(int position) {
        return CalendarFragment.newInstance(getYearByPosition(position), getMonthByPosition(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    /** 该页还在时返回它, 否则 null */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    private int monthIndex(int position) {
        // With a base of January of year Y, position 99 gives Y*12 - 1, which becomes year Y - 1
        // and month 12. Position 112 gives Y*12 + 12, which becomes year Y + 1 and month 1.
        return baseYear * 12 + (baseMonth - 1) + (position - CURRENT_PAGE);
    }

    public int getYearByPosition(int position) {
        return Math.floorDiv(monthIndex(position), 12);
    }

    /** 1-12 */
    public int getMonthByPosition(int position) {
        return Math.floorMod(monthIndex(position), 12) + 1;
    }
}
