/*
 * Shows customer avatars for an order: an optional first row holding up to two relation avatars,
 * followed by one row per other customer. The constructor copies both lists out of
 * customerListBean into new lists, treating null as empty. getItemViewType, onBindViewHolder and
 * getItemCount all depend on whether relationList is empty, because a relation row shifts every
 * other-customer row down by one.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rentenix.library.base.BaseApplication;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.OrderDetial;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These constants are the switch keys in onCreateViewHolder, and a type outside them leaves
     * holder null.
     */
    private static final int TYPE_RELATION = 1;
    private static final int TYPE_OTHER = 2;

    private Context context;
    private List<OrderDetial.OrderBean.Relation> relationList;
    private List<OrderDetial.OrderBean.Other> otherList;

    public OrderDetailIconAdapter(Context context, OrderDetial.OrderBean.customerListBean data) {
        this.context = context;
        this.relationList = new ArrayList<>();
        this.otherList = new ArrayList<>();
        // Null source lists are skipped, so both fields stay non-null and the isEmpty checks
        // elsewhere are enough.
        if (data.getRelation() != null) {
            relationList.addAll(data.getRelation());
        }

        if (data.getOther() != null){
            otherList.addAll(data.getOther());
        }
        notifyDataSetChanged();
    }

    // When relations exist they occupy a single combined row at position 0
    @Override
    public int getItemViewType(int position) {
        // With 2 relations and 3 others, position 0 is TYPE_RELATION and positions 1 to 3 are
        // TYPE_OTHER. With no relations, every position is TYPE_OTHER.
        if (!relationList.isEmpty()) {
            switch (position) {
                case 0:
                    return TYPE_RELATION;
            }
        }
        return TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_RELATION:
                holder = new RViewHolder(LayoutInflater.from(context).inflate(R.layout.item_relation_icon, parent, false));
                break;
            case TYPE_OTHER:
                holder = new OViewHolder(LayoutInflater.from(context).inflate(R.layout.orderlist_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RViewHolder) {
            // The relation row shows up to the first two relations.
            OrderDetial.OrderBean.Relation member = relationList.get(0);
            // Glide is given the application context, so these loads are not tied to the hosting
            // screen's lifecycle.
            Glide.with(BaseApplication.getContext())
                    .load(member.getAvatar())
                    .into(((RViewHolder) holder).iv_head);
            // Relations beyond index 1 are never shown.
            if (relationList.size() > 1) {
                OrderDetial.OrderBean.Relation member1 = relationList.get(1);
                Glide.with(BaseApplication.getContext())
                        .load(member1.getAvatar())
                        .into(((RViewHolder) holder).iv_head_2);
            }

        } else if (holder instanceof OViewHolder) {

            if (!relationList.isEmpty()) {
                // This removes the relation row's offset; in the example above, adapter position 3
                // becomes otherList index 2.
                position = position - 1;
            }
            // This is the same as position < size, so an out-of-range position loads nothing
            // instead of throwing.
            if (otherList.size()-1>= position) {
                OrderDetial.OrderBean.Other member = otherList.get(position);
                Glide.with(BaseApplication.getContext())
                        .load(member.getAvatar())
                        .into(((OViewHolder) holder).iv_head);
            }

        }

    }

    @Override
    public int getItemCount() {
        // All relations together count as one row, so 2 relations and 3 others give 4 rows.
        int count = (relationList.isEmpty() ? 0 : 1) + (otherList.isEmpty() ? 0 : otherList.size());
        return count;
    }




    static class RViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        HexagonViewV2 iv_head;
        @BindView(R.id.iv_head_2)
        HexagonViewV2 iv_head_2;

        public RViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class OViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        public HexagonViewV2 iv_head;
        public OViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
