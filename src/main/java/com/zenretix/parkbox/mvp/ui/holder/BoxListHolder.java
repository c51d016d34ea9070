/*
 * List row for a BoxList.Box. setData loads the logo with Glide, fills address, distance and
 * travel time, name and two hourly prices, and shows the minimum-price row only when the price is
 * above minprice. The appointment text is either an active button or a grey pre-open label,
 * depending on is_open_order. Taps on it go, with the row position, to the listener given to
 * setViewClickListener. onRelease does nothing.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.BoxList;

public class BoxListHolder extends BaseHolder<BoxList.Box> {
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_hefen_time)
    public TextView tv_hefen_time;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_juli)
    public TextView tv_juli;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_appointment)
    public TextView tv_appoint;
    @BindView(R.id.layout_hefen)
    RelativeLayout layout_hefen;
    private BaseApplication mApplication;
    private ImageLoader mImageLoader;

    public BoxListHolder(View itemView) {
        super(itemView);
        mApplication = (BaseApplication) itemView.getContext().getApplicationContext();
        mImageLoader = mApplication.getAppComponent().imageLoader();
    }

    @Override
    public void setData(BoxList.Box data, int position) {
        // The transforms run in order, center-crop and then rounded corners, and
        // DiskCacheStrategy.ALL caches the source and the transformed image; a failed load shows
        // the default drawable.
        Glide.with(mApplication)
                .load(data.getLogo_url())
                .transform(new BitmapTransformation[]{new CenterCrop(mApplication), new GlideRoundTransform(mApplication, 10)})
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .crossFade()
                .error(R.drawable.social_icon_good_default)
                .into(iv_logo);
        tv_address.setText(data.getAddress());
        // Distance and travel time share one line, shaped as "<formatted distance> km |
        // <howlong>".
        tv_juli.setText(StringUtils.formatDistenceDigital(data.getJuli()) + " km | " + data.getHowlong());
        tv_title.setText(data.getName());
        // Prices arrive as strings; a null or non-numeric value is caught and hides layout_hefen.
        try {
            // With price "8" and minprice "5", 8 > 5 makes the row visible; with "5" and "5" the
            // row is hidden.
            layout_hefen.setVisibility(Double.parseDouble(data.getPrice()) <= Double.parseDouble(data.getMinprice()) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            layout_hefen.setVisibility(View.GONE);
        }
        // Both prices are written even when layout_hefen is hidden, so a reused row never keeps
        // text from earlier data.
        tv_hefen_time.setText(data.getMinprice() + "/时");
        tv_time.setText(data.getPrice() + "/时");
        tv_appoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onViewClcik(v, getPosition());
            }
        });

        // A null is_open_order falls to the open branch; only a non-null value other than "1"
        // gives the pre-open state. setOnClickListener above makes the view clickable, so
        // setClickable(false) must come after it to take effect.
        if (data.getIs_open_order() != null && !data.getIs_open_order().equals("1")) {
            tv_appoint.setText(R.string.pre_open);
            tv_appoint.setTextColor(Color.parseColor("#a5b6c7"));
            tv_appoint.setClickable(false);
        } else {
            tv_appoint.setText(R.string.appoint_s);
            tv_appoint.setTextColor(Color.parseColor("#ff5800"));
            // Clickability is set again here because a reused row may have been disabled for
            // earlier data.
            tv_appoint.setClickable(true);
        }
    }

    @Override
    protected void onRelease() {
    }


    public interface OnItemClickListener {
        void onViewClcik(View v, int pos);
    }

    public OnItemClickListener onItemClickListener;

    public void setViewClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
