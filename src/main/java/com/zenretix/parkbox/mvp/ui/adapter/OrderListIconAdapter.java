/*
 * Shows the avatars of one order's customers in a horizontal strip. When relation members exist,
 * position 0 is a single combined item showing up to two relation avatars, and every later
 * position shows one "other" member. getItemViewType, getItemCount and onBindViewHolder share the
 * same offset rule, one extra leading slot when relationList is not empty, so a change to that
 * rule must be made in all three. Glide loads every avatar and falls back to a default drawable on
 * error.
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
import com.zenretix.parkbox.mvp.model.entity.OrderSummary;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

import java.util.ArrayList;
import java.util.List;

public class OrderListIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<OrderSummary.OrderListBean.Member> relationList ;
    private List<OrderSummary.OrderListBean.Member> otherList;
    private final static int TYPE_RELATION = 1;
    private final static int TYPE_OTHER = 2;

    /**
     * Copies both source lists into new ArrayLists, with null treated as empty, so later changes
     * to the source lists do not reach this adapter.
     */
    public OrderListIconAdapter(Context context, OrderSummary.OrderListBean.customerListBean data){
        this.context = context;
        relationList =new ArrayList<>();
        otherList = new ArrayList<>();

        if(data.getRelation()!=null) {
            relationList.addAll(data.getRelation());
        }
        if(data.getOther()!=null){
            otherList.addAll(data.getOther());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // relation members are shown together in the first item
        if(!relationList.isEmpty()){
            switch (position) {
                case 0:
                    return TYPE_RELATION;
            }

        }
        return  TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType produces only these two constants, so every position gets one of the two
        // holders.
        switch (viewType){
            case TYPE_RELATION:
                return new RViewHolder(LayoutInflater.from(context).inflate(R.layout.item_relation_icon,parent,false));
            case TYPE_OTHER:
                return new OViewHolder(LayoutInflater.from(context).inflate(R.layout.orderlist_item,parent,false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An RViewHolder is created only for position 0 while relationList is non-empty, so get(0)
        // always has an element here.
        if (holder instanceof RViewHolder){
            // The relation item draws the first two relation members; a missing second one shows the default icon.
            OrderSummary.OrderListBean.Member relationB = relationList.get(0);
            OrderSummary.OrderListBean.Member relationSentimentB = relationList.size() > 1 ? relationList.get(1) : null;

            Glide.with(BaseApplication.getContext()).load(relationB.getAvatar()).error(R.drawable.social_icon_good_default).into(((RViewHolder) holder).iv_head);
            Glide.with(BaseApplication.getContext()).load(relationSentimentB != null ? relationSentimentB.getAvatar() : null).error(R.drawable.social_icon_good_default).into(((RViewHolder) holder).iv_head_2);
        }else if (holder instanceof OViewHolder){
            // Shifts the position past the relation slot, so adapter position 1 maps to otherList
            // index 0.
            if(!relationList.isEmpty())
                position --;

            // Loads an avatar only when the shifted index falls inside otherList.
            if(otherList.size()-1>=position){
            OrderSummary.OrderListBean.Member member = otherList.get(position);
            Glide.with(BaseApplication.getContext()).load(member.getAvatar()).error(R.drawable.social_icon_good_default).into(((OViewHolder) holder).iv_head);

            }


        }
    }

    @Override
    public int getItemCount() {
        // Example: 2 relation and 3 other members give 1 + 3 = 4 items; no relation and 3 other
        // members give 3; both empty give 0.
        return (relationList.isEmpty() ? 0 : 1) + (!otherList.isEmpty() ? otherList.size() : 0);
    }


    static class  RViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_head)
        HexagonViewV2 iv_head;
        @BindView(R.id.iv_head_2)
        HexagonViewV2 iv_head_2;
        public RViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    static class OViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head)
        public HexagonViewV2 iv_head;
        public OViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
