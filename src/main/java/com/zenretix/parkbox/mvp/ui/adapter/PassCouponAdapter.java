/*
 * Lists coupons using the item_membership row layout. Rows whose discount type is "2" get a black
 * header, show iten_moneyid and print the coupon's denomination. Any other type gets an orange
 * header, shows iten_moneyid_back and prints a fixed "1" as the amount. Name, remark and expiry
 * are filled the same way in both cases.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.Coupon;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class PassCouponAdapter extends RecyclerView.Adapter<PassCouponAdapter.ViewHolder> {

    private List<Coupon> coupons;
    private Context context;

    private boolean isOverdue = false;
    private int type;

    public PassCouponAdapter(List<Coupon> coupons, Context context) {
        this.coupons = coupons;
        this.context = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_bg_left)
        AutoLinearLayout ll_bg_left;
        @BindView(R.id.ll_order)
        AutoLinearLayout ll_order;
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
        @BindView(R.id.iten_moneyid_back)
        TextView iten_moneyid_back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public PassCouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_membership, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }


    @Override
    public void onBindViewHolder(PassCouponAdapter.ViewHolder holder, int position) {
        Coupon coupon = coupons.get(position);
        // Both branches set the background and both visibilities explicitly because holders are
        // recycled; leaving one out would let a row keep the look of the coupon it showed before.
        if(coupon.getDiscount_type().equals("2")){
            holder.ll_bg_left.setBackgroundResource(R.mipmap.card_img_cardhead_black);
            holder.iten_moneyid_back.setVisibility(View.GONE);
            holder.iten_moneyid.setVisibility(View.VISIBLE);
            holder.iten_msg.setText(coupon.getName());
            holder.iten_data.setText(coupon.getRemark());
            holder.iten_money.setText(coupon.getDenomination());
            holder.iten_time.setText(coupon.getExpire());
        }else{
            holder.ll_bg_left.setBackgroundResource(R.mipmap.card_img_cardhead_orange);
            holder.iten_moneyid_back.setVisibility(View.VISIBLE);
            holder.iten_moneyid.setVisibility(View.GONE);
            holder.iten_msg.setText(coupon.getName());
            holder.iten_data.setText(coupon.getRemark());
            holder.iten_money.setText("1");
            holder.iten_time.setText(coupon.getExpire());
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound in that case.
        return coupons != null ? coupons.size() : 0;
    }
}
