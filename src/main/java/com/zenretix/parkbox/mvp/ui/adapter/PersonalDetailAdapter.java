/*
 * Backs a list built from two runs of rows, both using one item layout: all order entries first,
 * then one row per shape-joy entry. getViewType splits rows by comparing the index with the order
 * count, and getCount adds both sizes. Rows in the second run therefore start at the order count.
 * Every row loads the same supmanImageUrl avatar and shows the talent badge only when is_talent is
 * "1".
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
import com.xdandroid.simplerecyclerview.Adapter;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.PersonShapeJoy;
import com.zenretix.parkbox.mvp.presenter.MeDetailResponsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料页的列表: 先是这个人预约过的盒子 (点击交给 OnItemClickListener), 后接分页加载的健身记录.
 * 分页 (onLoadMore / hasMoreElements) 由使用方实现.
 */
public abstract class PersonalDetailAdapter extends Adapter {

    public interface OnItemClickListener {
        void onViewClcik(View view, int postion, List<MeDetailResponsBean.DataBean.OrderBean> orderBean);
    }

    private static final int TYPE_ORDER = 0;
    private static final int TYPE_SHAPEJOY = 1;

    private final Activity activity;
    private final String cid;
    private final String isMySelf;
    private String is_talent;
    private String supmanImageUrl;
    /**
     * Never null after a setter, since both setters turn null into an empty list. The initial
     * empty lists cover binds that happen before any data arrives.
     */
    private List<MeDetailResponsBean.DataBean.OrderBean> orderList = new ArrayList<>();
    private List<PersonShapeJoy.DataBean> shapeJoyList = new ArrayList<>();
    private OnItemClickListener listener;

    public PersonalDetailAdapter(Activity activity, String cid, String isMySelf) {
        this.activity = activity;
        this.cid = cid;
        this.isMySelf = isMySelf;
    }

    /**
     * Redraws so rows already on screen pick up the new badge visibility.
     */
    public void setIs_talent(String is_talent) {
        this.is_talent = is_talent;
        notifyDataSetChanged();
    }

    /**
     * Unlike the other setters, this one does not refresh. Rows bound earlier keep the old avatar
     * until something else rebinds them, such as setData.
     */
    public void setSupmanImageUrl(String url) {
        this.supmanImageUrl = url;
    }

    public void setData(List<MeDetailResponsBean.DataBean.OrderBean> list) {
        this.orderList = list == null ? new ArrayList<MeDetailResponsBean.DataBean.OrderBean>() : list;
        notifyDataSetChanged();
    }

    public void setShapeJoyData(List<PersonShapeJoy.DataBean> list) {
        this.shapeJoyList = list == null ? new ArrayList<PersonShapeJoy.DataBean>() : list;
        notifyDataSetChanged();
    }

    public void setViewClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** 有预约记录, 或看的不是自己的资料 */
    public boolean isOrderOrNotMe() {
        // For example, no orders and isMySelf "1" give false. Any order, or an isMySelf other than
        // "1" (null included), gives true.
        return (orderList != null && orderList.size() > 0) || !"1".equals(isMySelf);
    }

    @Override
    protected int getItemSpanSizeForGrid(int position, int viewType, int spanCount) {
        // Each row takes exactly one span when laid out in a grid.
        return 1;
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_personal_detail, parent, false));
    }

    @Override
    protected void onViewHolderBind(RecyclerView.ViewHolder viewHolder, final int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Loaded on every row. A null or failed URL falls back to the error drawable.
        Glide.with(activity).load(supmanImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.social_icon_good_default).into(holder.avatar);
        holder.talent.setVisibility("1".equals(is_talent) ? View.VISIBLE : View.GONE);
        if (viewType == TYPE_ORDER) {
            // For order rows, position is also the index into orderList, because orders come
            // first.
            holder.name.setText(orderList.get(position).getVenue_name());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the whole order list plus the position captured at bind
                    // time, not the single entry.
                    if (listener != null) listener.onViewClcik(v, position, orderList);
                }
            });
        } else {
            holder.name.setText(R.string.personal_detail_shapejoy);
            // Clears a listener left on a recycled holder that last showed an order row, so
            // tapping a shape-joy row does nothing.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    protected int getViewType(int position) {
        // For example, with 3 orders, positions 0–2 are order rows and positions 3 and up are
        // shape-joy rows.
        return position < orderList.size() ? TYPE_ORDER : TYPE_SHAPEJOY;
    }

    @Override
    protected int getCount() {
        return orderList.size() + shapeJoyList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final View talent;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_personal_avatar);
            name = (TextView) itemView.findViewById(R.id.tv_personal_venue);
            talent = itemView.findViewById(R.id.iv_personal_talent);
        }
    }
}
