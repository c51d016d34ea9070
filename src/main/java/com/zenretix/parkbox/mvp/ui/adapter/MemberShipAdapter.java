/*
 * Shows a list of CardInfo.Coupons in a RecyclerView, with one item_membership row per coupon. The
 * list passed to the constructor is kept by reference and is read directly by getItemCount and
 * onBindViewHolder. onBindViewHolder fills a recycled holder's text and colours from the coupon at
 * that position. ButterKnife wires the ViewHolder fields when each holder is constructed.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.CardInfo;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MemberShipAdapter extends RecyclerView.Adapter<MemberShipAdapter.ViewHolder> {
    private Context context;
    List<CardInfo.Coupons> list;

    public MemberShipAdapter(Context context, List<CardInfo.Coupons> lists) {
        this.context = context;
        this.list = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_membership,parent,false);
        ViewHolder vh=new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list != null){
            CardInfo.Coupons coupons = list.get(position);
            // Discount type "2" gets light gold text and a background on the left block. Every
            // other type, including unexpected values, gets white text and a background on the
            // right block.
            if(coupons.getDiscount_type().equals("2")){
                holder.iten_money.setText(coupons.getDenomination());
                holder.iten_money.setTextColor(Color.parseColor("#f5d1a1"));
                holder.iten_moneyid.setTextColor(Color.parseColor("#f5d1a1"));
                holder.ll_bg_left.setBackgroundResource(R.mipmap.card_img_cardhead_black);
                // The opposite block's background is reset to none because holders are recycled.
                // Without this, a row reused from a coupon of the other type would keep both
                // backgrounds.
                holder.ll_bg_right.setBackgroundResource(0);
            }else{
                holder.iten_money.setText(coupons.getDenomination());
                holder.iten_money.setTextColor(Color.WHITE);
                holder.iten_moneyid.setTextColor(Color.WHITE);
                holder.ll_bg_right.setBackgroundResource(R.mipmap.card_img_cardhead_orange);
                holder.ll_bg_left.setBackgroundResource(0);
            }
            // Name, remark and expiry are set the same way for both styles, after the
            // type-specific styling.
            holder.iten_msg.setText(coupons.getName());
            holder.iten_data.setText(coupons.getRemark());
            holder.iten_time.setText(coupons.getExpire());
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no position is ever bound while the list is null.
        return list == null ? 0 : list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bg_left)
        AutoLinearLayout ll_bg_left;
        @BindView(R.id.ll_bg_right)
        AutoLinearLayout ll_bg_right;
        @BindView(R.id.iten_moneyid)
        TextView iten_moneyid;
        @BindView(R.id.iten_money)
        TextView iten_money;
        @BindView(R.id.iten_msg)
        TextView iten_msg;
        @BindView(R.id.iten_data)
        TextView iten_data;
        @BindView(R.id.iten_time)
        TextView iten_time;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
