/*
 * Shows a history list in which each row gives an entry's status description and its creation
 * time. setData swaps the list and redraws, and a null list yields no rows. Binding reads the
 * entry at the row's position and prints any exception instead of letting it propagate, leaving
 * that row as it was.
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
import com.zenretix.parkbox.mvp.model.entity.FootHistoryBean;

import java.util.List;

/**
 * Declared abstract, so it is used through a subclass.
 */
public abstract class FootHistoryAdapter extends Adapter {
    public List<FootHistoryBean.DataBean> list;
    Activity act;
    private LayoutInflater mInflater;

    public FootHistoryAdapter(Activity act) {
        this.act = act;
        mInflater = LayoutInflater.from(act);
    }

    public void setData(List<FootHistoryBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    protected int getViewType(int position) {
        return 0;
    }

    /**
     * A null list counts as empty, so the adapter can be attached before setData is called.
     */
    protected int getCount() {
        return list == null ? 0 : list.size();
    }

    protected int getItemSpanSizeForGrid(int position, int viewType,
                                         int spanCount) {
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent and leaves
        // attaching the row to the RecyclerView.
        View view = mInflater.inflate(R.layout.activity_foot_history_item, parent, false);
        ContentHolder viewHolder = new ContentHolder(view);

        return viewHolder;
    }

    @Override
    protected void onViewHolderBind(RecyclerView.ViewHolder holder, final int position, int viewType) {
        ContentHolder contentHolder = (ContentHolder) holder;
        try {

            // Looks up the entry at this position for each text; an exception from the list or the
            // entry is caught below.
            contentHolder.name.setText(list.get(position).getStatus_desc());
            contentHolder.time.setText(list.get(position).getCreate_at());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class ContentHolder extends RecyclerView.ViewHolder {
        /**
         * Only name and time are looked up from the row layout.
         */
        public TextView name, time, content;

        public ContentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
        }
    }


}
