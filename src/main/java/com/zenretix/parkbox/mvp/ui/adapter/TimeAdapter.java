/*
 * Feeds a list of strings to an AdapterView as one TextView per string. A recycled view is reused
 * only when it is already a TextView.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 时段文字的网格适配器 (每格一个时间文字).
 */
public class TimeAdapter extends BaseAdapter {

    private final List<String> times = new ArrayList<>();

    public void setData(List<String> list) {
        // Copies into its own list, so later changes to the caller's list are not seen. Passing
        // null clears every item.
        times.clear();
        if (list != null) times.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return times.size();
    }

    @Override
    public Object getItem(int position) {
        return times.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they do not follow an item when setData changes the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        tv.setText(times.get(position));
        return tv;
    }
}
