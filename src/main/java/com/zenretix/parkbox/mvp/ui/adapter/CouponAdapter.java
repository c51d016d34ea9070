/*
 * Lists the coupons offered on an order confirmation and lets the user pick at most one by tapping
 * its row. The caller hands over the list, a callback and the id of the coupon currently chosen
 * through setData, and each bind compares that id with the row's coupon id to decide which row is
 * ticked. A tap reports the row's coupon to the callback, together with whether it is being
 * selected or deselected, and then redraws every row. resetCoupon clears the selection.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xdandroid.simplerecyclerview.Adapter;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.CouponCallBack;
import com.zenretix.parkbox.mvp.model.entity.OrderConfirm;

import java.util.List;

/**
 * Declared abstract, so it is used through a subclass.
 */
public abstract  class CouponAdapter extends
        Adapter {
    public List<OrderConfirm.CouponsListsBean> list;
    /**
     * Index of the row last tapped to select it, or -1 after a deselect or a reset.
     */
    public int checkPosition = -1;
    Activity act;
    private LayoutInflater mInflater;
    CouponCallBack callBack;
    /**
     * Coupon id whose row is drawn ticked and activated; null means no row is ticked.
     */
    private String selectid;

    public CouponAdapter(Activity act) {
        this.act = act;
        mInflater = LayoutInflater.from(act);
    }

    /**
     * Replaces the rows, the callback and the selected coupon id in one call; a null id shows
     * every row unticked.
     */
    public void setData(List<OrderConfirm.CouponsListsBean> list,
                        CouponCallBack callBack,String  couponid) {
        this.list = list;
        notifyDataSetChanged();
        this.callBack = callBack;
        this.selectid = couponid;
    }
    /**
     * Clears both selection markers and redraws, so no row is ticked until a new id arrives
     * through setData.
     */
    public   void  resetCoupon(){
        checkPosition = -1;
        selectid = null;
        notifyDataSetChanged();
    }

    protected int getViewType(int position) {
        return 0;
    }

    /**
     * A null list gives zero rows, so the adapter can be attached before setData is called.
     */
    protected int getCount() {
        return list == null ? 0 : list.size();
    }

    protected int getItemSpanSizeForGrid(int position, int viewType,
                                         int spanCount) {
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent but leaves
        // attaching the row to the RecyclerView.
        View view = mInflater.inflate(R.layout.coupon_item, parent, false);
        ContentHolder viewHolder = new ContentHolder(view);

        return viewHolder;
    }

    @Override
    protected void onViewHolderBind(RecyclerView.ViewHolder viewHolder, final int position, int viewType) {
        // Any exception during binding is printed, and the row keeps whatever it last showed.
        try {
            final ContentHolder holder = (ContentHolder) (viewHolder);
            OrderConfirm.CouponsListsBean item = list.get(position);
            // Discount type "2" shows a small currency sign followed by a large denomination;
            // every other type shows a large fixed "1" followed by a small unit label. The coupon
            // name fills the content line in both cases.
            if ("2".equals(item.getDiscount_type())) {
                holder.flag.setText("￥");
                holder.flag.setTextSize(12);
                holder.money.setText(item.getDenomination());
                holder.money.setTextSize(18);
                holder.content.setText(item.getName());
            } else {
                holder.flag.setText("1");
                holder.flag.setTextSize(18);
                holder.money.setText("小时");
                holder.money.setTextSize(12);
                holder.content.setText(item.getName());
            }

            // Both states are set on every bind because recycled holders still carry the previous
            // row's state; a row is ticked only when its coupon id equals selectid.
            if ((selectid!=null)&&selectid.equals(item.getCcid())){
                holder.itemLL.setActivated(true);
                holder.checkBox.setChecked(true);
            }else {
                holder.itemLL.setActivated(false);
                holder.checkBox.setChecked(false);
            }

            // The current tick state decides the direction: a ticked row reports false (deselect)
            // and an unticked row reports true (select). selectid changes only through setData or
            // resetCoupon, so after the redraw the tick follows whatever id the caller stores.
            holder.itemLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.checkBox.isChecked()) {
                        checkPosition = -1;
                        if (callBack != null) {
                            // Uses the position captured when this row was bound.
                            callBack.onItemClick(list.get(position), false);
                        }


                    } else {
                        checkPosition = position;
                        if (callBack != null) {
                            callBack.onItemClick(list.get(position), true);
                        }

                    }

                    // Redraws all rows, so the tick and highlight follow selectid again.
                    notifyDataSetChanged();


                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the row's views once when the holder is created, so later binds reuse them.
     */
    public class ContentHolder extends RecyclerView.ViewHolder {
        public TextView flag, money, content;
        public CheckBox checkBox;
        public RelativeLayout itemLL;

        public ContentHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            money = itemView.findViewById(R.id.money);
            content = itemView.findViewById(R.id.content);
            checkBox = itemView.findViewById(R.id.checkBox);
            itemLL = itemView.findViewById(R.id.itemLL);
        }
    }


}
