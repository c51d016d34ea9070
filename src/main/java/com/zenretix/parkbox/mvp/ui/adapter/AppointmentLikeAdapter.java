/*
 * Lists liked users as hexagon avatars in a RecyclerView. It holds its own
 * AppointmentBean.DataBean list and inflates person_item_singel_love for every row. Binding loads
 * the avatar, marks talent users with an orange border and badge, and makes the avatar tappable. A
 * tap opens that user's profile and posts a statistics event, but only after the saved "is_upload"
 * preference equals "1"; otherwise it shows the upload-photo dialog. The constructor's Context is
 * cast to Activity when starting screens, so it must be an Activity.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.PrefUtils;
import com.xdandroid.simplerecyclerview.Adapter;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.mvp.model.entity.AppointmentBean;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;

import java.util.ArrayList;
import java.util.List;

public  abstract class AppointmentLikeAdapter extends Adapter {
    Context context;
    /**
     * Starts empty so both count methods return 0 before setList. setList keeps the caller's list
     * object as is.
     */
    private List<AppointmentBean.DataBean> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;

    public AppointmentLikeAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<AppointmentBean.DataBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.person_item_singel_love,  viewGroup, false);
        AppointmentLikeAdapter.ViewHolder viewHolder = new AppointmentLikeAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onViewHolderBind(RecyclerView.ViewHolder srcHolder, int i, int i1) {
        // Index i selects the bean; the other index argument is not read.
        AppointmentLikeAdapter.ViewHolder holder = (AppointmentLikeAdapter.ViewHolder) srcHolder;
        final AppointmentBean.DataBean itemData = mDatas.get(i);
        Glide.with(context)
                .load(itemData.getAvatar_url())
                .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, 10)})
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.content_img_head_default).crossFade()
                .into(holder.userImage);
        // Null-checks the talent flag before comparing it. "1" gives a 3 dp orange border and a
        // visible badge, and anything else gives a transparent 1 dp border and a hidden badge.
        if (itemData.getIs_talent() != null && itemData.getIs_talent().equals("1")) {
            holder.userImage.setBorderColor(Color.parseColor("#ff5800"));
            holder.userImage.setBorderWidth(DisplayUtils.dp2px(context, 3));
            holder.userImageLayout.setVisibility(View.VISIBLE);
        } else {
            holder.userImage.setBorderColor(Color.parseColor("#00000000"));
            holder.userImage.setBorderWidth(DisplayUtils.dp2px(context, 1));
            holder.userImageLayout.setVisibility(View.GONE);
        }

        holder.hexagonRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the "is_upload" preference at tap time, with "0" if missing, so a photo
                // uploaded after binding is already honoured.
                String is_upload = PrefUtils.getString(context, "is_upload","0");
                if("1".equals(is_upload)) {
                    Bundle bundle = new Bundle();
                    // Opens the tapped user's profile by to_uid with "isMySelf" set to "2". The
                    // statistics key is the avatar-click constant with the same uid appended.
                    bundle.putString("cid", itemData.getTo_uid());
                    bundle.putString("isMySelf", "2");
                    ActivityHelper.init((Activity) context).startActivity(PersonalDetailActivity.class, bundle);
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(context,StatisticeConstants.partnercard_avatar_click+itemData.getTo_uid());
                } else {
                    gotoUpdatePhoto();
                }
            }
        });
    }
    /**
     * The same upload-photo prompt as in AppointmentAdapter: OK opens the user's own profile,
     * using the "cid" preference (default "0") and "isMySelf" set to "1".
     */
    public void gotoUpdatePhoto() {
        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog pop) {
                pop.cancel();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", PrefUtils.getString(context,"cid","0"));
                    bundle.putString("isMySelf", "1");
                    ActivityHelper.init((Activity) context).startActivity(PersonalDetailActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void CancleDown(Dialog pop) {
                pop.cancel();
            }
        };

        Dialog pop = new ParkBoxPopDialog(context, "", "基于公平原则，你要上传本人照片后方可查看更多信息.", "现在就去", R.style.CustomDialog_1, callBack, 2);
        pop.setCanceledOnTouchOutside(false);
        pop.show();
    }


    /**
     * Every row uses one view type, 0.
     */
    @Override
    protected int getViewType(int i) {
        return 0;
    }

    /**
     * Returns the same size as getItemCount.
     */
    @Override
    protected int getCount() {
        return mDatas.size();
    }

    @Override
    protected int getItemSpanSizeForGrid(int i, int i1, int i2) {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        HexagonViewV2 userImage;
        ImageView userImageLayout;
        RelativeLayout hexagonRL;

        public ViewHolder(View arg0) {
            super(arg0);
            userImage = (HexagonViewV2) arg0.findViewById(R.id.userImage);
            userImageLayout = (ImageView) arg0.findViewById(R.id.userImageLayout);
            hexagonRL = (RelativeLayout) arg0.findViewById(R.id.hexagonRL);
        }
    }
}
