/*
 * Shows stored messages as item_messagestore rows on top of the simplerecyclerview Adapter base,
 * which calls the onViewHolderCreate, onViewHolderBind, getViewType and getCount hooks. setList
 * replaces the backing list and refreshes every row. Binding fills in the sender name, the
 * content, a formatted time, a Glide-loaded avatar and an unread dot. Tapping a row reports unread
 * messages to the MSCallback and then passes the message to MessageDealUtils. The class is
 * abstract, so it is only created through a subclass.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.UtilsV2;
import com.xdandroid.simplerecyclerview.Adapter;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.MessageDealUtils;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreBean;
import com.zenretix.parkbox.mvp.ui.activity.MessageStoreActivity;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageStoreAdapter extends Adapter {

    private LayoutInflater mInflater;

    /**
     * Starts as an empty list, so getCount returns zero before setList is first called.
     */
    private List<MessaageStoreBean.DataBean.MsgBean> mDatas = new ArrayList<>();

    Activity activity;

    MessageStoreActivity.MSCallback callback;

    public MessageStoreAdapter(Activity context, MessageStoreActivity.MSCallback callback) {
        this.activity = context;
        this.mInflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then refreshes all rows.
     */
    public void setList(List<MessaageStoreBean.DataBean.MsgBean> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemSpanSizeForGrid(int position, int viewType, int spanCount) {
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_messagestore, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    protected void onViewHolderBind(RecyclerView.ViewHolder viewholder, final int position, int viewType) {
        ViewHolder viewHolder = (ViewHolder) viewholder;
        final MessaageStoreBean.DataBean.MsgBean item = mDatas.get(position);
        viewHolder.name.setText(item.getFrom_name());
        viewHolder.content.setText(item.getContent());
        // The raw ctime is turned into display text by UtilsV2.formatContentDate before being
        // shown.
        viewHolder.time.setText(UtilsV2.formatContentDate(item.getCtime()));
        // Making the avatar non-clickable lets a tap on it fall through to the row's click
        // listener instead of being consumed.
        viewHolder.userImage_NO.setClickable(false);

        // Unread messages show a red dot
        if ("0".equals(item.getIs_read())) {
            viewHolder.red_point_b.setVisibility(View.VISIBLE);
        } else {
            viewHolder.red_point_b.setVisibility(View.GONE);
        }

        // The avatar is centre-cropped and then passed through GlideRoundTransform with 10. It is
        // cached on disk in both source and transformed form, faded in, and replaced by
        // social_icon_good_default if loading fails.
        Glide.with(activity)
                .load(item.getFrom_avatar())
                .transform(new CenterCrop(activity), new GlideRoundTransform(activity, 10))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .error(R.drawable.social_icon_good_default)
                .into(viewHolder.userImage_NO);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires only while the bean still reads "0". It receives the position
                // captured at bind time, which is the row's position when it was last bound.
                if ("0".equals(item.getIs_read())) {
                    callback.onclick(position);
                }
                // This runs for read and unread messages alike, after any callback.
                MessageDealUtils.dealMessage(activity, item);

            }
        });
    }

    @Override
    protected int getViewType(int position) {
        // All rows share one type, so onViewHolderCreate ignores viewType and always inflates the
        // same layout.
        return 0;
    }

    @Override
    protected int getCount() {
        return mDatas.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        HexagonViewV2 userImage_NO;
        TextView name;
        TextView content;
        TextView time;
        ImageView red_point_b;

        public ViewHolder(View itemView) {
            super(itemView);
            userImage_NO = (HexagonViewV2) itemView.findViewById(R.id.userImage_NO);
            name = (TextView) itemView.findViewById(R.id.name);
            content = (TextView) itemView.findViewById(R.id.content);
            time = (TextView) itemView.findViewById(R.id.time);
            red_point_b = (ImageView) itemView.findViewById(R.id.red_point_b);
        }
    }
}
