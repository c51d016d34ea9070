/*
 * Shows a list of ChoiceCity.DataBean places, each with name and address, and reports the user's
 * pick through an AppointmentCardV2Fragment.ChoiceCallback. Every row inflates the same layout,
 * which has an extra "all" section and an item section. Only the first row shows the "all"
 * section, and tapping it calls the callback with null. Tapping any row's item section passes that
 * row's DataBean.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xdandroid.simplerecyclerview.Adapter;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.ChoiceCity;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentCardV2Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoicePlaceAdapter extends Adapter {
    private Context context;
    private List<ChoiceCity.DataBean> dataList = new ArrayList<>();
    /**
     * May be null; both click handlers check for that before calling it.
     */
    AppointmentCardV2Fragment.ChoiceCallback callback;

    public ChoicePlaceAdapter(Context context, AppointmentCardV2Fragment.ChoiceCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Only swaps the list reference and does not call notifyDataSetChanged, so rows change only
     * when the adapter is next notified or rebound.
     */
    public void setDataList(List<ChoiceCity.DataBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_box_item, parent, false));
    }

    @Override
    protected void onViewHolderBind(final RecyclerView.ViewHolder holder, final int position, int viewType) {
        // Rows are recycled, so the "all" section is hidden explicitly on every row except
        // position 0 rather than only shown on row 0.
        if (position == 0) {
            ((Holder) holder).allLL.setVisibility(View.VISIBLE);
        } else {
            ((Holder) holder).allLL.setVisibility(View.GONE);
        }
        ((Holder) holder).allLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // Null stands for choosing the "all" entry instead of a specific place.
                    callback.callback(null);
                }
            }
        });
        ((Holder) holder).itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // position is captured when the row is bound and read from dataList at click
                    // time.
                    callback.callback(dataList.get(position));
                }
            }
        });

        ChoiceCity.DataBean item = dataList.get(position);
        ((Holder) holder).boxTitle.setText(item.getName());
        ((Holder) holder).boxAddress.setText(item.getAddress());

    }

    @Override
    protected int getViewType(int position) {
        return 0;
    }

    @Override
    protected int getCount() {
        // Counts zero for a null or empty list; otherwise the list size.
        return dataList == null || dataList.size() == 0 ? 0 : dataList.size();
    }

    @Override
    protected int getItemSpanSizeForGrid(int position, int viewType, int spanCount) {
        return 0;
    }


    @Override
    public int getItemCount() {
        // Overrides the RecyclerView count directly with the list size, alongside the base class's
        // getCount.
        return dataList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        LinearLayout allLL, itemLL;
        TextView boxTitle, boxAddress;

        public Holder(View itemView) {
            super(itemView);
            allLL = (LinearLayout) itemView.findViewById(R.id.allLL);
            itemLL = (LinearLayout) itemView.findViewById(R.id.itemLL);
            boxTitle = (TextView) itemView.findViewById(R.id.boxTitle);
            boxAddress = (TextView) itemView.findViewById(R.id.boxAddress);
        }
    }
}
