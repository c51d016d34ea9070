/*
 * Draws a horizontal strip of hexagon avatars for OrderConfirm.Talent entries and tracks one
 * selected index. Each bind loads the avatar with Glide and sets the outer border from the
 * selection. The inner border and a badge icon depend on whether is_talent equals "1". Taps are
 * forwarded as positions to the OnImgClick callback. setSelectedItem updates the index and redraws
 * every item, so the highlight moves.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.widget.HexagonView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.OrderConfirm;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV3;

import java.util.ArrayList;

public class ChoosePartnerHorizontalListAdapters extends RecyclerView.Adapter<ChoosePartnerHorizontalListAdapters.HorizontalImageViewHolder> {
    Activity activity;
    ArrayList<OrderConfirm.Talent> list=new ArrayList<>();
    OnImgClick imgClick;
    /**
     * Index of the highlighted avatar; starts at the first item and is changed only through
     * setSelectedItem.
     */
    int selectedItem=0;
    public ChoosePartnerHorizontalListAdapters(Activity activity,ArrayList<OrderConfirm.Talent> list,OnImgClick imgClick) {
        this.activity = activity;
        this.list=list;
        this.imgClick=imgClick;
    }

    @Override
    public HorizontalImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HorizontalImageViewHolder holder = new HorizontalImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.choosepartner_image_horizontal, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(HorizontalImageViewHolder holder, final int position) {
        Glide.with(activity)
                .load(list.get(position).getAvatar_url())
                .into(holder.image);
        // Both branches set the outer border, so a recycled view never keeps an old highlight. The
        // alpha byte decides it: 0x00 leaves it fully transparent, 0x99 draws a partly opaque
        // orange ring.
        if(selectedItem!=position){
            holder.image.setOutBorderColor(Color.parseColor("#00ff5800"));
        }else{
            holder.image.setOutBorderColor(Color.parseColor("#99ff5800"));
        }
        // The null check comes first so a missing is_talent falls to the else branch instead of
        // throwing. INVISIBLE keeps the badge's space in the layout, so avatar positions do not
        // shift between talent and non-talent items.
        if(list.get(position).getIs_talent()!=null&&list.get(position).getIs_talent().equals("1")
                ){
            holder.userImageLayout.setVisibility(View.VISIBLE);
            holder.image.setBorderColor(Color.parseColor("#ff5800"));
        }else{
            holder.userImageLayout.setVisibility(View.INVISIBLE);
            holder.image.setBorderColor(Color.parseColor("#00000000"));
        }
        holder.image.setClickable(true);
        holder.image.setOnHexagonClickListener(new HexagonView.OnHexagonViewClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; the caller decides whether to call
                // setSelectedItem.
                imgClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class HorizontalImageViewHolder extends RecyclerView.ViewHolder {
        public HexagonViewV3 image;
        public ImageView userImageLayout;
        public HorizontalImageViewHolder(View itemView) {
            super(itemView);
            image = (HexagonViewV3) itemView.findViewById(R.id.userImage);
            userImageLayout = (ImageView) itemView.findViewById(R.id.userImageLayout);
        }
    }
    /**
     * Receives the adapter position of a tapped avatar.
     */
    public interface OnImgClick{
        void onClick(int position);
    }
    /**
     * Redraws the whole strip, because both the old and new selected items need their borders
     * repainted.
     */
    public void setSelectedItem(int position){
        selectedItem=position;
        notifyDataSetChanged();
    }
}
