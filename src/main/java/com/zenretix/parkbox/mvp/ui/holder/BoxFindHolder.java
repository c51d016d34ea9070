/*
 * List row for a UserInfo.Box. setData loads the logo through the app-wide ImageLoader, fills
 * name, address, distance and hourly price, and forwards taps on the appointment text, with the
 * row position, to the listener given to setViewClickListener. onRelease clears the logo request
 * through the same loader. The listener must be set before the appointment text can be tapped.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.rentenix.library.widget.imageloader.glide.GlideImageConfig;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.UserInfo;

public class BoxFindHolder extends BaseHolder<UserInfo.Box> {
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_juli)
    public TextView tv_juli;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_appointment)
    public TextView tv_appoint;
    private BaseApplication mApplication;
    private ImageLoader mImageLoader;

    public BoxFindHolder(View itemView) {
        super(itemView);
        // The application context is cast to BaseApplication to reach its component's shared
        // ImageLoader.
        mApplication = (BaseApplication) itemView.getContext().getApplicationContext();
        mImageLoader = mApplication.getAppComponent().imageLoader();
    }

    @Override
    public void setData(UserInfo.Box data, int position) {
        mImageLoader.loadImage(mApplication, GlideImageConfig
                .builder()
                .url(data.getLogo_url())
                .imageView(iv_logo)
                .build());
        tv_address.setText(data.getAddress());
        // The distance is formatted by StringUtils and then "km" is appended.
        tv_juli.setText(StringUtils.formatDistenceDigital(data.getJuli()) + "km");
        tv_title.setText(data.getName());
        tv_time.setText(data.getPrice() + "元/小时");
        // Each setData replaces the listener, and getPosition is read at click time, so a reused
        // row reports its current position.
        tv_appoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onViewClcik(v, getPosition());
            }
        });
    }

    @Override
    protected void onRelease() {
        // Clearing the request tied to iv_logo stops a pending load from landing in a row later
        // reused for other data.
        mImageLoader.clear(mApplication, GlideImageConfig
                .builder()
                .imageViews(iv_logo)
                .build());

    }


    /**
     * Callback for the appointment tap, given the tapped view and the row position.
     */
    public interface OnItemClickListener {
        void onViewClcik(View v, int pos);
    }

    public OnItemClickListener onItemClickListener;

    public void setViewClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
