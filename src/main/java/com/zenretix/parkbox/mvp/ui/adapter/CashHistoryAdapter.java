/*
 * Lists CashHistoryBean.DataBean rows in a RecyclerView through the simplerecyclerview Adapter
 * base, one layout and one view type for every row. setData swaps the list reference and redraws;
 * binding then reads title, ctime and pay from the entry at that position into three TextViews.
 * The class is abstract, so a subclass supplies whatever the base still requires.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xdandroid.simplerecyclerview.Adapter;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.CashHistoryBean;

import java.util.List;

public abstract class CashHistoryAdapter extends Adapter {
	Activity act;
	private LayoutInflater mInflater;

	public CashHistoryAdapter(Activity act) {
		this.act = act;
		mInflater = LayoutInflater.from(act);
	}


	/**
	 * Null until setData is called; getCount treats that as an empty list.
	 */
	public List<CashHistoryBean.DataBean> list;

	public void setData(List<CashHistoryBean.DataBean> list) {
		// Keeps the caller's list object rather than copying it, so later changes to that list
		// show up at the next redraw.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.activity_cash_history_item, parent, false);
		ContentHolder viewHolder = new ContentHolder(view);
		return viewHolder;
	}

	@Override
	protected void onViewHolderBind(RecyclerView.ViewHolder holder, final int position, int viewType) {
		ContentHolder contentHolder = (ContentHolder) holder;
		contentHolder.name.setText(list.get(position).getTitle());
		contentHolder.time.setText(list.get(position).getCtime());
		contentHolder.content.setText(list.get(position).getPay());
	}

	@Override
	protected int getViewType(int position) {
		return 0;
	}

	@Override
	protected int getCount() {
		// A null list counts as zero rows, so binding is never asked for a position before data
		// exists.
		return list == null ? 0 : list.size();
	}

	@Override
	protected int getItemSpanSizeForGrid(int position, int viewType, int spanCount) {
		return 0;
	}

	/**
	 * Caches the three row TextViews, looked up once when the row view is created.
	 */
	public class ContentHolder extends RecyclerView.ViewHolder {
		public TextView name, time, content;

		public ContentHolder(View arg0) {
			super(arg0);
			name = (TextView) arg0.findViewById(R.id.name);
			time = (TextView) arg0.findViewById(R.id.time);
			content = (TextView) arg0.findViewById(R.id.content);
		}
	}
}
