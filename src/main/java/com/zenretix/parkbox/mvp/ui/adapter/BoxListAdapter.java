/*
 * Feeds a RecyclerView with one header row followed by one card per box, so the item count is
 * always the list size plus one. The header is filled entirely by the BoxListHeadCallback passed
 * in, while each card shows the box's logo, name, tags, distance, travel time and a booking
 * button. Distances are computed at bind time from the coordinates given to setLocation, so a
 * location set after the list is shown appears only on the next rebind or refresh. Card and button
 * clicks post a statistics event and then open the detail, verification or booking screen
 * depending on connectivity and the stored verify flag.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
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

public abstract class BoxListAdapter extends Adapter {
    /**
     * View type for position 0, the single header row; every other position uses IS_CONTENT.
     */
    public final int IS_HEAD = 0;
    public final int IS_CONTENT = 1;
    /**
     * Backing list for the content rows; the box at index i is shown at adapter position i + 1
     * because the header takes position 0.
     */
    List<BoxList.Box> dataList;
    Activity activity;
    private LayoutInflater mInflater;
    BoxListHeadCallback callback;
    MessaageStoreSingleBean messageData;
    /**
     * Both coordinates start at 0, which the bind step treats as no location, so cards show no
     * distance until setLocation is called.
     */
    double lat;
    double lng;

    public BoxListAdapter(Activity activity, BoxListHeadCallback callback) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
        dataList = new ArrayList<>();
        this.callback = callback;
    }

    public void setLocation(double latService, double lngService) {
        this.lat = latService;
        this.lng = lngService;
    }

    /**
     * Replaces the list reference rather than copying it and redraws every row; the list must not
     * be null because getCount calls size() on it.
     */
    public void setData(List<BoxList.Box> mList) {
        dataList = mList;
        notifyDataSetChanged();
    }

    @Override
    protected boolean hasMoreElements(Void aVoid) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The header inflates the appointment header layout, and all other types inflate the box
        // card layout.
        if (viewType == IS_HEAD) {
            View view = mInflater.inflate(R.layout.ppointmentheader, parent, false);
            holder = new HeaderHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.box_item, parent, false);
            holder = new BoxListHolder(view);
        }
        return holder;
    }

    /**
     * Only triggers a full redraw; the header content itself is rebuilt when the callback runs
     * again during the header's rebind.
     */
    public void setHeadMessage(MessaageStoreSingleBean datale) {
        notifyDataSetChanged();
    }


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

    /**
     * Header binding is delegated wholesale to the callback, which receives the holder and fills
     * its public views.
     */
    public void SetHead(RecyclerView.ViewHolder holder, int position) {
        HeaderHolder headerHolder = ((HeaderHolder) holder);
        callback.headCallback(headerHolder);
    }

    public void SetContent(RecyclerView.ViewHolder holder, int position) {
        final BoxListHolder boxListHolder = (BoxListHolder) holder;
        // Adapter positions are shifted by one for the header, so position 1 maps to the first
        // box.
        final BoxList.Box data = dataList.get(position - 1);

        // Both distance texts are cleared first so a recycled card never keeps the previous box's
        // values when there is no location or parsing fails.
        boxListHolder.sofar.setText("");
        boxListHolder.howlong.setText("");
        // Double.valueOf throws if a box's coordinate string is missing or not numeric; the catch
        // then leaves both distance texts empty and binding continues.
        try {
            // Zero in either coordinate counts as "no location yet", and the distance texts are
            // then left empty.
            if (lat == 0 || lng == 0) {
            } else {
                float[] results = new float[1];
                // Location.distanceBetween writes the distance in metres into results[0].
                Location.distanceBetween(lat, lng, Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude()), results);
            /*算出来之后*/
                float ret_one = results[0] / 1000f;
                // Rounds to one decimal place, for example 1234 m becomes 1.234, then round(12.34)
                // = 12, giving 1.2 km.
                float new_kilometres = Math.round(ret_one * 10) / 10f;
                boxListHolder.sofar.setText(new_kilometres + " km");
                // The band is chosen from the rounded value, so 950 m rounds to 1.0 km and falls
                // in the cycling band rather than the walking band.
                if (new_kilometres < 1) {
                    // Minutes are metres divided by 90 and truncated, for example 800 m gives
                    // 8.88, shown as 8 minutes on foot.
                    int minute = (int) (results[0] / 90f);
                    boxListHolder.howlong.setText("步行" + minute + "分钟");
                } else if (new_kilometres >= 1 && new_kilometres <= 3) {
                    // For 1 to 3 km the divisor is 250, so 1234 m gives 4.9, truncated to 4
                    // minutes cycling.
                    int minute = (int) (results[0] / 250f);
                    boxListHolder.howlong.setText("骑行" + minute + "分钟");
                } else {
                    // Beyond 3 km the divisor is 660, so 10000 m gives 15.15, shown as 15 minutes
                    // driving.
                    int minute = (int) (results[0] / 660f);
                    boxListHolder.howlong.setText("开车" + minute + "分钟");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loads the logo center-cropped, caching on disk, and falls back to the banner image if
        // loading fails.
        Glide.with(activity)
                .load(data.getLogo_url())
                .transform(new CenterCrop(activity))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .error(R.mipmap.banner)
                .into(boxListHolder.iv_logo);
        boxListHolder.tv_title.setText(data.getName());
        // Old tag views are removed so a recycled card does not accumulate tags from earlier
        // boxes.
        boxListHolder.lableLL.removeAllViews();
        if (data.getTag() != null) {
            // Starts from a 24 dp allowance, and each tag's measured width is added before asking
            // whether the running total still fits.
            int spaceWidth = DisplayUtils.dp2px(activity, 24);//预留的初始间隔，之后累加每个标签的宽度来判断是否放得下
            boxListHolder.lableLL.removeAllViews();
            for (int i = 0; i < data.getTag().size(); i++) {
                int textWidth = UtilsV2.getTextWidth(activity, 11, data.getTag().get(i), 16);
                spaceWidth += textWidth;
                // A tag is added as a label only while the width check passes; otherwise an empty
                // View is added in its place, and later tags are still measured and added to the
                // total.
                if (UtilsV2.computeWidthIsEnough(activity, spaceWidth, false)) {
                    boxListHolder.lableLL.addView(createNewItemTextView(data.getTag().get(i)));
                } else {
                    View view = new View(activity);
                    boxListHolder.lableLL.addView(view);
                }
            }
        }
        // The listener is replaced on every bind and captures this box, so a recycled card always
        // opens the box it currently shows.
        boxListHolder.boxItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getVid());
                bundle.putString("is_open", data.getIs_open_order());
                // The statistics event is posted before the connectivity check, so it is sent even
                // when the detail screen cannot open.
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(activity, StatisticeConstants.boxlist_boxlist_click + data.getVid()); //发送统计事件
                if (DeviceUtils.netIsConnected(activity)) {
                    ActivityHelper.init(activity).startActivity(BoxDetailActivity.class, bundle);
                } else {
                    ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
                }
            }
        });
        boxListHolder.tv_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The verify flag defaults to "0" when nothing is stored, which routes the user to
                // verification.
                String is_verify = PrefUtils.getString(activity, "is_verify", "0");
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(activity, StatisticeConstants.boxlist_booking_click + data.getVid()); //发送统计事件
                if (!is_verify.equals("1")) {
                    if (DeviceUtils.netIsConnected(activity)) {
                        Intent intent = new Intent(activity, VerifyActivity.class);
                        activity.startActivity(intent);
                    } else {
                        ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
                    }
                } else {
                    if (DeviceUtils.netIsConnected(activity)) {
                        // With verification done and a connection present, ConstantsV2.dealCredit
                        // decides between opening booking for this box and opening the title
                        // screen instead.
                        if (ConstantsV2.dealCredit()) {
                            Intent intent = new Intent(activity, TimeOrderActivity.class);
                            intent.putExtra("boxID", data.getVid());
                            activity.startActivity(intent);
                        } else {
                            ActivityHelper.initTop(activity).startActivity(ParkboxTitleActivity.class);
                        }
                    } else {
                        ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
                    }
                }


            }
        });
        // A missing open-order flag is styled like "1", as bookable; any other value shows the
        // not-yet-open text in grey.
        if (data.getIs_open_order() != null) {
            if (data.getIs_open_order().equals("1")) {
                boxListHolder.tv_appointment.setText(R.string.appoint_s);
                boxListHolder.tv_appointment.setTextColor(Color.parseColor("#292929"));
                // These setClickable calls must come after setOnClickListener above, because
                // assigning a click listener makes a View clickable again and would undo a false
                // setting.
                boxListHolder.tv_appointment.setClickable(true);
            } else {
                boxListHolder.tv_appointment.setText(R.string.pre_open);
                boxListHolder.tv_appointment.setTextColor(Color.parseColor("#a5b6c7"));
                boxListHolder.tv_appointment.setClickable(false);
            }
        } else {
            boxListHolder.tv_appointment.setText(R.string.appoint_s);
            boxListHolder.tv_appointment.setTextColor(Color.parseColor("#292929"));
            boxListHolder.tv_appointment.setClickable(true);
        }


    }

    /**
     * Builds one white 11 sp tag label on the card_lables background for the tag row.
     */
    private TextView createNewItemTextView(String lable) {
        final TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setText(lable);
        textView.setTextSize(11);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackgroundResource(R.drawable.card_lables);
        // Padding is 5 dp left and right and 2 dp top and bottom; the margins reuse the 5 dp value
        // vertically and 3 dp horizontally.
        int topAndBottom = DisplayUtils.dp2px(activity, 2);
        int l = DisplayUtils.dp2px(activity, 3);
        int leftAndRight = DisplayUtils.dp2px(activity, 5);
        textView.setPadding(leftAndRight, topAndBottom, leftAndRight, topAndBottom);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(l, leftAndRight, l, leftAndRight);

        textView.setLayoutParams(params);
        return textView;
    }

    @Override
    protected int getViewType(int position) {
        // Only position 0 is the header, matching the extra slot counted in getCount.
        return position == 0 ? IS_HEAD : IS_CONTENT;
    }

    @Override
    protected int getCount() {
        // One more than the list size to make room for the header row, so an empty list still
        // shows the header.
        return dataList.size() + 1;
    }

    @Override
    protected int getItemSpanSizeForGrid(int position, int viewType, int spanCount) {
        // Returns 0 for every position and view type.
        return 0;
    }


    /**
     * Exposes the header's views as public fields so the head callback can populate ads, the
     * message area, the map, the city path, the gallery and the two buttons.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        public FrameLayout ll_ad;
        public RelativeLayout assess_message;
        public ImageView iv_scan;
        public HexagonViewV2 assess_image;
        public TextView message_content;
        public View lineG;
        public ImageView iv_box;
        public RelativeLayout mapRL;
        public TextView city_path;
        public RelativeLayout citypathRL;
        public ImageView sort_image;
        public MapView mapView;
        public TextView map_to;
        public LinearLayout ButtonLL;
        public View set_status;
        public Gallery gallery;
        public LinearLayout leftButtonLL;
        public ImageView leftButtonImage;
        public TextView leftButtonContent;
        public LinearLayout rightButtonLL;
        public ImageView rightButtonImage;
        public TextView rightButtonContent;

        public HeaderHolder(View view) {
            super(view);

            ButtonLL = (LinearLayout) view.findViewById(R.id.ButtonLL);
            ll_ad = (FrameLayout) view.findViewById(R.id.ll_ad);
            assess_message = (RelativeLayout) view.findViewById(R.id.assess_message);
            iv_scan = (ImageView) view.findViewById(R.id.iv_scan);
            assess_image = (HexagonViewV2) view.findViewById(R.id.assess_image);
            message_content = (TextView) view.findViewById(R.id.message_content);
            lineG = view.findViewById(R.id.lineG);
            iv_box = (ImageView) view.findViewById(R.id.iv_box);
            mapRL = (RelativeLayout) view.findViewById(R.id.mapRL);
            city_path = (TextView) view.findViewById(R.id.city_path);
            citypathRL = (RelativeLayout) view.findViewById(R.id.citypathRL);
            sort_image = (ImageView) view.findViewById(R.id.sort_image);
            mapView = (MapView) view.findViewById(R.id.map);
            map_to = (TextView) view.findViewById(R.id.map_to);
            set_status = view.findViewById(R.id.set_status);
            gallery = (Gallery) view.findViewById(R.id.gallery);
            leftButtonLL = (LinearLayout) view.findViewById(R.id.leftButtonLL);
            leftButtonImage = (ImageView) view.findViewById(R.id.leftButtonImage);
            leftButtonContent = (TextView) view.findViewById(R.id.leftButtonContent);
            rightButtonLL = (LinearLayout) view.findViewById(R.id.rightButtonLL);
            rightButtonImage = (ImageView) view.findViewById(R.id.rightButtonImage);
            rightButtonContent = (TextView) view.findViewById(R.id.rightButtonContent);

        }
    }

    /**
     * Holds the views of one box card, looked up once when the card is inflated and reused each
     * time it is rebound.
     */
    public class BoxListHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_title, tv_appointment, howlong, sofar;
        LinearLayout lableLL, boxItemLL;

        public BoxListHolder(View view) {
            super(view);
            iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_appointment = (TextView) view.findViewById(R.id.tv_appointment);
            howlong = (TextView) view.findViewById(R.id.howlong);
            sofar = (TextView) view.findViewById(R.id.sofar);
            lableLL = (LinearLayout) view.findViewById(R.id.lableLL);
            boxItemLL = (LinearLayout) view.findViewById(R.id.boxItemLL);
        }
    }
}
