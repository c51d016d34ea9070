/*
 * Shows parking box entries in a RecyclerView below one header row, with position 0 as the header
 * and positions 1..n bound to dataList entries 0..n-1. Binding the header is handed to the
 * BoxListHeadCallback, while each content row is filled from its BoxList.Box and gets two click
 * listeners. The booking button checks a stored verification flag, network state and
 * ConstantsV2.dealCredit() before it opens the verify, time-order or title activity. A tap on the
 * row opens the detail screen. Both listeners read couponccid when they run, so a later
 * setCouponccid call also changes rows that are already bound.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.xdandroid.simplerecyclerview.Adapter;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.BoxListHeadCallback;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.ui.activity.BoxDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 老车位样式
 */
public abstract class BoxListSingleAdapter extends Adapter<Void> {

    public final int IS_HEAD = 0;
    public final int IS_CONTENT = 1;
    /**
     * Supplies the context for inflating, Glide, preferences, toasts and starting activities.
     */
    Activity activity;
    private LayoutInflater mInflater;
    /**
     * Starts empty so that getCount returns 1 (the header alone) before any setData call.
     */
    List<BoxList.Box> dataList;
    BoxListHeadCallback callback;
    /**
     * May be null or empty, and in that case neither listener adds the Couponccid extra.
     */
    String couponccid;

    public BoxListSingleAdapter(Activity activity,BoxListHeadCallback callback) {
        this.activity = activity;
        this.mInflater = LayoutInflater.from(activity);
        this.dataList = new ArrayList<>();
        this.callback = callback;
    }

    /**
     * Keeps the caller's list by reference and refreshes every row. The list must not be null,
     * because getCount calls size() on it.
     */
    public void setData(List<BoxList.Box> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }


    @Override
    protected int getViewType(int position) {
        // With 3 boxes, getCount returns 4: position 0 is the header and positions 1..3 are
        // content rows.
        if (position == 0)
            return IS_HEAD;
        else
            return IS_CONTENT;
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        // Each view type gets its own holder class, and the bind methods cast to the class that
        // matches the type.
        RecyclerView.ViewHolder holder = null;
        // type的值就是getViewType()返回的值
        if (viewType == IS_HEAD) {
            View view = mInflater.inflate(R.layout.ppointmentheadersingle, parent,
                    false);
            holder = new HeaderHolder(view);
        }  else {
            View view = mInflater.inflate(R.layout.box_item_old, parent, false);
            holder = new BoxListHolderOld (view);
        }
        return holder;
    }

    @Override
    protected void onViewHolderBind(RecyclerView.ViewHolder holder, int position, int type) {
        if(type == IS_HEAD){
            SetHead(holder,position);
        }else{
            setContentOld(holder,position);
        }
    }

    /**
     * Adds one to the list size to make room for the header row.
     */
    @Override
    protected int getCount() {
        // 第一项是header
        return dataList.size() + 1;
    }

    @Override
    protected boolean hasMoreElements(Void aVoid) {
        // Returns false for any input, so the adapter never reports more elements.
        return false;
    }


    @Override
    protected int getItemSpanSizeForGrid(int viewType, int position,
                                         int defaultSpanSize) {
        return 0;
    }

    public void setCouponccid(String ccid){
        this.couponccid = ccid;
    }

    /**
     * Hands the HeaderHolder to the callback, which fills the city path, sort icon and header
     * click handling. The pos argument is not used.
     */
    public void SetHead(RecyclerView.ViewHolder holder,final int pos){
        callback.headCallback(holder);
    }




    /**
     * Holds the header views that the BoxListHeadCallback fills in.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        public RelativeLayout citypathRL;
        public TextView city_path;
        public ImageView sort_image;

        public HeaderHolder(View arg0) {
            super(arg0);
            city_path = (TextView) arg0.findViewById(R.id.city_path);
            citypathRL = (RelativeLayout) arg0.findViewById(R.id.citypathRL);
            sort_image = (ImageView) arg0.findViewById(R.id.sort_image);
        }
    }


    //老样式
    public void setContentOld(RecyclerView.ViewHolder holder,int position){
        final BoxListHolderOld  boxListHolder =((BoxListHolderOld) holder);
        // Subtracts one from the adapter position to skip the header, so position 1 maps to
        // dataList index 0.
        final BoxList.Box data = dataList.get(position - 1);
        // Loads the logo with a center crop and then GlideRoundTransform with radius 10, caches
        // both the source and the result on disk, and falls back to the banner mipmap on error.
        Glide.with(activity)
                .load(data.getLogo_url())
                .transform(new CenterCrop(activity), new GlideRoundTransform(activity, 10))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .error(R.mipmap.banner)
                .into(boxListHolder.iv_logo);

        boxListHolder.tv_address.setText(data.getAddress());

        // Builds the distance text from the formatted juli value, then " km | ", then the howlong
        // text.
        boxListHolder.tv_juli.setText(StringUtils.formatDistenceDigital(data.getJuli()) + " km | " + data.getHowlong());
        boxListHolder.tv_title.setText(data.getName());

        // The hefen layout shows only when price is above minprice, e.g. price 10 and minprice 8
        // show it. If either value does not parse, the exception is caught and the layout is
        // hidden.
        try {
            if (Double.parseDouble(data.getPrice()) <= Double.parseDouble(data.getMinprice()))
                boxListHolder.layout_hefen.setVisibility(View.GONE);
            else
                boxListHolder.layout_hefen.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            boxListHolder.layout_hefen.setVisibility(View.GONE);
        }
        // Both price texts are set whether or not the hefen layout is visible.
        boxListHolder.tv_hefen_time.setText(data.getMinprice() + "/时");
        boxListHolder.tv_time.setText(data.getPrice() + "/时");
        //预约请求
        boxListHolder.tv_appiont.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any stored value other than "1", including the "0" default when the key is
                // missing, sends the user to VerifyActivity.
                String is_verify = PrefUtils.getString(activity, "is_verify", "0");
                // The statistics event is posted before the verification and network checks, so
                // every tap is counted, even offline.
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(activity, StatisticeConstants.boxlist_booking_click + data.getVid());
                if (!is_verify.equals("1")) {
                    if (DeviceUtils.netIsConnected(activity)) {
                        Intent intent = new Intent(activity, VerifyActivity.class);
                        activity.startActivity(intent);
                    } else
                        ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
                } else {
                    if (DeviceUtils.netIsConnected(activity)) {
                        //跳转车位预约页面
                        if (ConstantsV2.dealCredit()) {
                            Intent intent = new Intent(activity, TimeOrderActivity.class);
                            intent.putExtra("boxID", data.getVid());
                            if (!TextUtils.isEmpty(couponccid))
                                intent.putExtra("Couponccid",couponccid);
                            activity.startActivity(intent);
                        } else {
                            ActivityHelper.initTop(activity).startActivity(ParkboxTitleActivity.class);
                        }
                    } else
                        ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
                }

            }
        });


        boxListHolder.boxItemLL.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // is_open is passed as the raw value and can be null.
                bundle.putString("id", data.getVid());
                bundle.putString("is_open", data.getIs_open_order());
                if(!TextUtils.isEmpty(couponccid))
                    bundle.putString("Couponccid", couponccid);
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(activity, StatisticeConstants.boxlist_boxlist_click + data.getVid());
                if (DeviceUtils.netIsConnected(activity)) {
                    ActivityHelper.init(activity).startActivity(BoxDetailActivity.class, bundle);
                } else
                    ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
            }
        });
        // A null is_open_order counts as open. Any value other than "1" shows the pre-open text
        // and makes the button unclickable. This runs after setOnClickListener, which makes a view
        // clickable, so setClickable(false) here is the last word.
        if (data.getIs_open_order() == null || data.getIs_open_order().equals("1")) {
            boxListHolder.tv_appiont.setText(R.string.appoint_s);
            boxListHolder.tv_appiont.setTextColor(Color.parseColor("#ff5800"));
            boxListHolder.tv_appiont.setClickable(true);
        } else {
            boxListHolder.tv_appiont.setText(R.string.pre_open);
            boxListHolder.tv_appiont.setTextColor(Color.parseColor("#a5b6c7"));
            boxListHolder.tv_appiont.setClickable(false);
        }
    }


    /**
     * Holds the views of the old item layout. tv_appiont is bound to R.id.tv_appointment.
     */
    public class BoxListHolderOld extends RecyclerView.ViewHolder {

        ImageView iv_logo;
        TextView tv_title, tv_appiont;
        LinearLayout boxItemLL;
        TextView tv_juli, tv_time ,tv_hefen_time,tv_address;
        RelativeLayout layout_hefen;

        public BoxListHolderOld(View arg0) {
            super(arg0);
            layout_hefen = (RelativeLayout) arg0.findViewById(R.id.layout_hefen);
            iv_logo = (ImageView) arg0.findViewById(R.id.iv_logo);
            tv_title = (TextView) arg0.findViewById(R.id.tv_title);
            tv_appiont = (TextView) arg0.findViewById(R.id.tv_appointment);
            boxItemLL = (LinearLayout) arg0.findViewById(R.id.boxItemLL);
            tv_juli = (TextView) arg0.findViewById(R.id.tv_juli);
            tv_time = (TextView) arg0.findViewById(R.id.tv_time);
            tv_hefen_time = (TextView) arg0.findViewById(R.id.tv_hefen_time);
            tv_address = (TextView) arg0.findViewById(R.id.tv_address);

        }
    }


    /**
     * Builds an 11sp white label on the card_lables background, with 5dp horizontal and 2dp
     * vertical padding. Its FlexboxLayout params give 3dp side margins and 5dp top and bottom
     * margins.
     */
    private TextView createNewItemTextView(String status) {
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setText(status);
        title.setTextSize(11);
        title.setTextColor(Color.parseColor("#ffffff"));
        title.setBackgroundResource(R.drawable.card_lables);
        int parddingTB = DisplayUtils.dp2px(activity, 2);
        int marginSpan = DisplayUtils.dp2px(activity, 3);
        int padding = DisplayUtils.dp2px(activity, 5);
        title.setPadding(padding, parddingTB, padding, parddingTB);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(marginSpan, padding, marginSpan, padding);
        title.setLayoutParams(lp);
        return title;
    }


}
