/*
 * Binds a RecyclerView list in which position 0 is a single header row and each later position
 * shows one box from dataList, so a content row's index into the list is its position minus one.
 * getViewType and onViewHolderCreate choose between the header layout and the box item layout.
 * Filling the header is handed entirely to the BoxListHeadCallback given at construction.
 * SetContent fills each box row's logo, distance, duration, title and tag chips, and wires two
 * taps: one opens the box detail screen, the other starts booking, gated on a stored verification
 * flag, network state and a credit check. The class is declared abstract, so it must be subclassed
 * to be instantiated.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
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
import com.zenretix.parkbox.mvp.model.entity.BoxListPage;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreSingleBean;
import com.zenretix.parkbox.mvp.ui.activity.BoxDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.mvp.ui.view.gallery.Gallery;

import java.util.ArrayList;
import java.util.List;

public  abstract class BoxListAdapterNew extends Adapter {

    /**
     * Serves as the context for inflation, Glide loads, text measuring, toasts and every
     * navigation in the click handlers.
     */
    Activity activity;
    /**
     * Starts as an empty list so getCount returns 1 (header only) before setData is first called.
     */
    List<BoxList.Box> dataList;

    private LayoutInflater mInflater;

    /**
     * View type codes returned by getViewType; IS_HEAD is used only for position 0.
     */
    public final int IS_HEAD = 0;
    public final int IS_CONTENT = 1;
    MessaageStoreSingleBean messageData;
    BoxListHeadCallback callback;

    public BoxListAdapterNew(Activity activity,BoxListHeadCallback callback) {
        this.activity = activity;
        this.mInflater = LayoutInflater.from(activity);
        dataList = new ArrayList<>();
        this.callback = callback;
    }

    /**
     * Keeps the caller's list reference rather than copying it, then rebinds every row, including
     * the header.
     */
    public void setData(List<BoxList.Box> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    protected boolean hasMoreElements(Void let_activity_or_fragment_implement_these_methods) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemHolder = null;
        // Only this branch creates a HeaderHolder, which is what lets SetHead cast without a type
        // check.
        if (viewType == IS_HEAD) {
            View headView = mInflater.inflate(R.layout.ppointmentheader, parent, false);
            itemHolder = new HeaderHolder(headView);
        } else {
            View itemView = mInflater.inflate(R.layout.box_item, parent, false);
            itemHolder = new BoxListHolder(itemView);
        }
        return itemHolder;
    }

    /**
     * The argument is not stored; the call only forces a full rebind, which re-runs the header
     * callback.
     */
    public void setHeadMessage(MessaageStoreSingleBean data) {
        notifyDataSetChanged();
    }

    /**
     * Same as setHeadMessage: the data is not kept, only a full refresh is triggered.
     */
    public void setHeadInfo(BoxListPage.Data data) {
        notifyDataSetChanged();
    }

    @Override
    protected void onViewHolderBind(RecyclerView.ViewHolder holder, int position, int viewType) {
        if (viewType == IS_HEAD) {
            SetHead(holder, position);
        } else {
            SetContent(holder, position);
        }
    }

    public void SetHead(final RecyclerView.ViewHolder holder, int position) {
        // The callback receives the holder and fills all header views itself; this adapter sets
        // none of them.
        callback.headCallback((HeaderHolder)holder);
    }
    public void SetContent(RecyclerView.ViewHolder holder, int position) {
        BoxListHolder mholder = (BoxListHolder) holder;
        // The header occupies position 0, so position 1 maps to dataList[0] and the last position,
        // dataList.size(), maps to the last element.
        final BoxList.Box data = dataList.get(position - 1);

        // Center-crops the logo, caches it on disk, and shows the banner drawable if loading
        // fails.
        Glide.with(activity).load(data.getLogo_url())
                .transform(new CenterCrop(activity))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .error(R.mipmap.banner)
                .into(mholder.iv_logo);

        // Distance is formatted by StringUtils and always suffixed with " km".
        mholder.sofar.setText(StringUtils.formatDistenceDigital(data.getJuli())+" km");
        mholder.howlong.setText(data.getHowlong());
        mholder.tv_title.setText(data.getName());
        //标签赋值

        //计算标签宽度
        mholder.lableLL.removeAllViews();
        // The container is cleared first because holders are recycled, and old chips would
        // otherwise stay in the row; a null tag list leaves it empty.
        if (data.getTag() != null){
            // Starts with 24dp already counted as used, then adds each tag's measured width (11sp
            // text) in turn.
            int showX =DisplayUtils.dp2px(activity,24);;     //已占用的宽度（起始边距）
            mholder.lableLL.removeAllViews();
            for (int i=0 ;i<data.getTag().size();i++){
                int itemWidth = UtilsV2.getTextWidth(activity,11,data.getTag().get(i),16);
                showX += itemWidth;
                // showX never decreases, so it includes the widths of tags already replaced; for
                // tags of widths a and b, the second check uses 24dp + a + b.
                if (UtilsV2.computeWidthIsEnough(activity,showX,false)){
                    mholder.lableLL.addView(createNewItemTextView(data.getTag().get(i)));
                }else {
                    // A tag that does not fit is replaced by an empty View rather than dropped,
                    // keeping one child per tag.
                    mholder.lableLL.addView(new View(activity));
                }

            }
        }
        // Tapping the row records a click statistic keyed by the box id before the network check,
        // so the event is posted even when offline.
        mholder.boxItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // BoxDetailActivity receives the box id and its open-order flag through this
                // bundle.
                mBundle.putString("id", data.getVid());
                mBundle.putString("is_open", data.getIs_open_order());
                ParkBoxHandle.getHttpStatisticsHandle()
                        .postStatistics(activity, StatisticeConstants.boxlist_boxlist_click+data.getVid());
                if (DeviceUtils.netIsConnected(activity)) {
                    ActivityHelper.init(activity).startActivity(BoxDetailActivity.class, mBundle);
                } else {
                    ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
                }

            }
        });
        // Booking tap: the statistic is posted first, then a user whose stored "is_verify" is
        // anything but "1" (missing counts as "0") is sent to verification.
        mholder.tv_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String is_verify = PrefUtils.getString(activity, "is_verify", "0");
                ParkBoxHandle.getHttpStatisticsHandle()
                        .postStatistics(activity, StatisticeConstants.boxlist_booking_click+data.getVid());
                if (!is_verify.equals("1")) {
                    if (DeviceUtils.netIsConnected(activity)) {
                        activity.startActivity(new Intent(activity, VerifyActivity.class));
                    } else {
                        ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
                    }
                } else {
                    if (DeviceUtils.netIsConnected(activity)) {
                        /**
                         * 根据会员信用进行判断
                         */
                        if (ConstantsV2.dealCredit()){
                            Intent intent = new Intent(activity, TimeOrderActivity.class);
                            intent.putExtra("boxID", data.getVid());
                            activity.startActivity(intent);
                        }else {
                            ActivityHelper.initTop(activity).startActivity(ParkboxTitleActivity.class);
                        }
                    } else {
                        ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
                    }
                }
            }
        });
        // A null open-order flag falls to the else branch and counts as bookable; only a non-null
        // value other than "1" disables booking.
        if (data.getIs_open_order() != null && !data.getIs_open_order().equals("1")) {
            mholder.tv_appointment.setText(R.string.pre_open);
            mholder.tv_appointment.setTextColor(Color.parseColor("#a5b6c7"));
            // Must run after setOnClickListener above, because attaching a listener makes an
            // Android view clickable again.
            mholder.tv_appointment.setClickable(false);
        } else {
            mholder.tv_appointment.setText(R.string.appoint_s);
            mholder.tv_appointment.setTextColor(Color.parseColor("#292929"));
            mholder.tv_appointment.setClickable(true);
        }
    }

    /**
     * 动态创造标签
     */
    private TextView createNewItemTextView(String text) {
        // Builds one tag chip: 11sp white text on the card_lables background, 5dp horizontal and
        // 2dp vertical padding.
        final TextView tv = new TextView(activity);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextSize(11);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setBackgroundResource(R.drawable.card_lables);
        int marginTB = DisplayUtils.dp2px(activity,2);
        int marginLR = DisplayUtils.dp2px(activity,3);
        int padding = DisplayUtils.dp2px(activity,5);
        tv.setPadding(padding,marginTB,padding,marginTB);

        // Margins reuse the same sizes in a different order: 3dp left and right, 5dp top and
        // bottom.
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(marginLR,padding,marginLR,padding);
        tv.setLayoutParams(lp);

        return  tv;
    }
    @Override
    protected int getViewType(int position) {
        // Only position 0 is the header, so each later position is a box row.
        if (position == 0) {
            return IS_HEAD;
        } else {
            return IS_CONTENT;
        }
    }

    @Override
    protected int getItemSpanSizeForGrid(int position, int viewType, int spanCount) {
        return 0;
    }

    @Override
    protected int getCount() {
        // One extra row for the header, so an empty list still yields a count of 1.
        return dataList.size() + 1;
    }
    /**
     * Looks up each item view once, when the row is inflated, so rebinding only sets values.
     */
    public class BoxListHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_title;
        TextView tv_appointment;
        TextView howlong;
        TextView sofar;
        /**
         * Tag chips are added here at bind time, one child per tag.
         */
        LinearLayout lableLL;       //标签container
        LinearLayout boxItemLL;
        public BoxListHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_appointment = (TextView) itemView.findViewById(R.id.tv_appointment);
            howlong = (TextView) itemView.findViewById(R.id.howlong);
            sofar = (TextView) itemView.findViewById(R.id.sofar);
            lableLL = (LinearLayout) itemView.findViewById(R.id.lableLL);           //标签容器
            boxItemLL = (LinearLayout) itemView.findViewById(R.id.boxItemLL);
        }
    }

    /**
     * Every field is public so the BoxListHeadCallback can populate the header directly.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        public View set_status;
        public Gallery gallery;//广告
        public FrameLayout ll_ad;//广告

        public RelativeLayout assess_message;//评论
        public ImageView iv_scan;
        public HexagonViewV2 assess_image;
        public TextView message_content;

        public View lineG;
        public ImageView iv_box;

        public RelativeLayout mapRL;
        public TextView city_path;
        public ImageView sort_image;
        /**
         * An AMap 2D MapView found under the id map; its lifecycle is not handled in this adapter.
         */
        public MapView mapView;
        public TextView map_to;

        public RelativeLayout citypathRL;//城市

        public LinearLayout leftButtonLL;//最热
        public ImageView leftButtonImage;
        public TextView leftButtonContent;
        public LinearLayout rightButtonLL;//最近
        public ImageView rightButtonImage;
        public TextView rightButtonContent;

        public HeaderHolder(View itemView) {
            super(itemView);

            // The lookups follow the header layout's ids; a view missing from that layout leaves
            // its field null.
            ll_ad = (FrameLayout) itemView.findViewById(R.id.ll_ad);//广告

            assess_message = (RelativeLayout) itemView.findViewById(R.id.assess_message);//评论
            iv_scan = (ImageView) itemView.findViewById(R.id.iv_scan);
            assess_image = (HexagonViewV2) itemView.findViewById(R.id.assess_image);
            message_content = (TextView) itemView.findViewById(R.id.message_content);

            lineG = itemView.findViewById(R.id.lineG);
            iv_box = (ImageView) itemView.findViewById(R.id.iv_box);


            mapRL = (RelativeLayout) itemView.findViewById(R.id.mapRL);
            city_path = (TextView) itemView.findViewById(R.id.city_path);
            citypathRL = (RelativeLayout) itemView.findViewById(R.id.citypathRL);
            sort_image = (ImageView) itemView.findViewById(R.id.sort_image);

            mapView = (MapView) itemView.findViewById(R.id.map);
            map_to = (TextView) itemView.findViewById(R.id.map_to);
            set_status = itemView.findViewById(R.id.set_status);
            gallery = (Gallery) itemView.findViewById(R.id.gallery);

            leftButtonLL = (LinearLayout) itemView.findViewById(R.id.leftButtonLL);//最热
            leftButtonImage = (ImageView) itemView.findViewById(R.id.leftButtonImage);//最热
            leftButtonContent = (TextView) itemView.findViewById(R.id.leftButtonContent);//最热

            rightButtonLL = (LinearLayout) itemView.findViewById(R.id.rightButtonLL);//最近
            rightButtonImage = (ImageView) itemView.findViewById(R.id.rightButtonImage);//最近
            rightButtonContent = (TextView) itemView.findViewById(R.id.rightButtonContent);//最近
        }
    }
}
