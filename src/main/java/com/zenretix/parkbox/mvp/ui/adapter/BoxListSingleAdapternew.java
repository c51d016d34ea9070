/*
 * Shows parking box entries in a RecyclerView below one header row, with position 0 as the header
 * and positions 1..n bound to dataList entries 0..n-1. Header binding is delegated to a
 * BoxListHeadCallback. Each content row shows a center-cropped logo, the distance, the howlong
 * text, the name and a row of tag labels, and it fits in only as many labels as the measured
 * widths allow. The booking button checks a stored verification flag, network state and
 * ConstantsV2.dealCredit() in turn, and a tap on the row opens the detail screen. couponccid is
 * read when a click happens, so the latest setCouponccid value is used.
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
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UtilsV2;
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
 * 新样式
 */
public abstract class BoxListSingleAdapternew extends Adapter<Void> {

    public final int IS_HEAD = 0;
    public final int IS_CONTENT = 1;
    /**
     * Supplies the context for inflating, Glide, width measuring, preferences, toasts and starting
     * activities.
     */
    Activity activity;
    private LayoutInflater mInflater;
    /**
     * Starts empty so that getCount returns 1 (the header alone) until setData is called.
     */
    List<BoxList.Box> dataList;
    BoxListHeadCallback callback;
    String couponccid;

    public BoxListSingleAdapternew(Activity activity,BoxListHeadCallback callback) {
        this.activity = activity;
        this.mInflater = LayoutInflater.from(activity);
        this.dataList = new ArrayList<>();
        this.callback = callback;
    }

    /**
     * Keeps the caller's list by reference and rebinds every row. A null list would break
     * getCount, which calls size() on it.
     */
    public void setData(List<BoxList.Box> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }


    @Override
    protected int getViewType(int position) {
        // With 2 boxes the count is 3: position 0 is the header and positions 1 and 2 are boxes.
        if (position == 0)
            return IS_HEAD;
        else
            return IS_CONTENT;
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        // onViewHolderBind picks its cast from the same type value, so the holder class here must
        // match it.
        RecyclerView.ViewHolder holder = null;
        // type的值就是getViewType()返回的值
        if (viewType == IS_HEAD) {
            View view = mInflater.inflate(R.layout.ppointmentheadersingle, parent,
                    false);
            holder = new HeaderHolder(view);
        }  else {
            View view = mInflater.inflate(R.layout.box_item, parent, false);
            holder = new BoxListHolder(view);
        }
        return holder;
    }

    @Override
    protected void onViewHolderBind(RecyclerView.ViewHolder holder, int position, int type) {
        if(type == IS_HEAD){
            SetHead(holder,position);
        }else{
            SetContent(holder,position);
        }
    }

    /**
     * Adds one slot so the header comes before the data.
     */
    @Override
    protected int getCount() {
        // 第一项是header
        return dataList.size() + 1;
    }

    @Override
    protected boolean hasMoreElements(Void aVoid) {
        // Returns false for any input, so no further elements are signalled.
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
     * Passes the HeaderHolder to the callback, which does all the header binding. pos is not used.
     */
    public void SetHead(RecyclerView.ViewHolder holder,final int pos){
           callback.headCallback(holder);
    }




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


    /**
     * Holds the views of the new item layout. lableLL receives the tag labels built in SetContent.
     */
    public class BoxListHolder extends RecyclerView.ViewHolder {

        ImageView iv_logo;
        TextView tv_title,tv_appointment,howlong,sofar;
        LinearLayout lableLL;
        LinearLayout boxItemLL;
        public BoxListHolder(View arg0) {
            super(arg0);
            iv_logo = (ImageView) arg0.findViewById(R.id.iv_logo);
            tv_title = (TextView) arg0.findViewById(R.id.tv_title);
            tv_appointment = (TextView) arg0.findViewById(R.id.tv_appointment);
            howlong = (TextView) arg0.findViewById(R.id.howlong);
            sofar = (TextView) arg0.findViewById(R.id.sofar);
            lableLL = (LinearLayout) arg0.findViewById(R.id.lableLL);
            boxItemLL = (LinearLayout) arg0.findViewById(R.id.boxItemLL);
        }
    }

    public void SetContent(RecyclerView.ViewHolder holder,int pos){
        final BoxListHolder  boxListHolder =((BoxListHolder) holder);
        // Subtracts one for the header row, so adapter position 1 reads dataList index 0.
        final BoxList.Box data = dataList.get(pos - 1);
        Glide.with(activity)
                .load(data.getLogo_url())
                .transform(new CenterCrop(activity))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .error(R.mipmap.banner)
                .into(boxListHolder.iv_logo);

        // Appends " km" to the formatted juli value. The howlong text goes into its own view.
        boxListHolder.sofar.setText(StringUtils.formatDistenceDigital(data.getJuli())+" km");
        boxListHolder.howlong.setText(data.getHowlong());
        boxListHolder.tv_title.setText(data.getName());

        // The label row is cleared even with a null tag list, so a recycled holder drops its
        // previous labels.
        boxListHolder.lableLL.removeAllViews();
        if (data.getTag() != null) {
            // 标签累计宽度超出可用宽度后，其余标签以空View占位
            int addWidth = DisplayUtils.dp2px(activity,24);
            boxListHolder.lableLL.removeAllViews();
            for (int i =0;i<data.getTag().size();i++){
                int widthText = UtilsV2.getTextWidth(activity,11,data.getTag().get(i),16);
                addWidth +=widthText;
                if(UtilsV2.computeWidthIsEnough(activity,addWidth,false)) {
                    boxListHolder.lableLL.addView(createNewItemTextView(data.getTag().get(i)));
                }else{
                    // The empty View keeps one child per tag in lableLL, and it takes up no
                    // visible label space.
                    boxListHolder.lableLL.addView(new View(activity));
                }
            }
        }
       boxListHolder.boxItemLL.setOnClickListener( new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Bundle bundle = new Bundle();
               // is_open may be null, and it is passed on as is.
               bundle.putString("id", data.getVid());
               bundle.putString("is_open", data.getIs_open_order());
               if(!TextUtils.isEmpty(couponccid))
                   bundle.putString("Couponccid", couponccid);
               // The statistics call runs before the network check, so taps made offline are still
               // counted.
               ParkBoxHandle.getHttpStatisticsHandle().postStatistics(activity, StatisticeConstants.boxlist_boxlist_click + data.getVid());
               if (DeviceUtils.netIsConnected(activity)) {
                   ActivityHelper.init(activity).startActivity(BoxDetailActivity.class, bundle);
               } else
                   ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
           }
       });

        //预约请求
        boxListHolder.tv_appointment.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // Only a stored "1" counts as verified. A missing key reads as "0" and leads to
                   // VerifyActivity.
                   String is_verify = PrefUtils.getString(activity, "is_verify", "0");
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


        // A null is_open_order is treated as open. Any value other than "1" disables the button
        // with the pre-open text. This comes after setOnClickListener, which sets the view
        // clickable, so setClickable(false) here takes effect.
        if (data.getIs_open_order() == null || data.getIs_open_order().equals("1")) {
            boxListHolder.tv_appointment.setText(R.string.appoint_s);
            boxListHolder.tv_appointment.setTextColor(Color.parseColor("#292929"));
            boxListHolder.tv_appointment.setClickable(true);
        } else {
            boxListHolder.tv_appointment.setText(R.string.pre_open);
            boxListHolder.tv_appointment.setTextColor(Color.parseColor("#a5b6c7"));
            boxListHolder.tv_appointment.setClickable(false);
        }
    }


    /**
     * Makes a white 11sp label on the card_lables background, with 5dp horizontal and 2dp vertical
     * padding. Its FlexboxLayout params give 3dp side margins and 5dp top and bottom margins.
     */
    private TextView createNewItemTextView(String status) {
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setText(status);
        title.setTextSize(11);
        title.setTextColor(Color.parseColor("#ffffff"));
        title.setBackgroundResource(R.drawable.card_lables);
        int parddingTB = DisplayUtils.dp2px(activity,2);
        int marginSpan = DisplayUtils.dp2px(activity,3);
        int padding = DisplayUtils.dp2px(activity,5);
        title.setPadding(padding, parddingTB, padding, parddingTB);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(marginSpan,padding,marginSpan,padding);
        title.setLayoutParams(lp);
        return  title;
    }


}
