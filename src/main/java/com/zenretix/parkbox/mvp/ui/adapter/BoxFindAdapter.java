/*
 * Runs a RecyclerView list of UserInfo.Box items on the library's DefaultAdapter. It inflates
 * box_item for every row and wraps each row in a BoxFindHolder. When each holder is created, its
 * view-click listener is connected to a forwarder that calls the OrderClick set through
 * setOrderClick, passing the clicked view and position. The listener is checked at click time, so
 * setOrderClick can be called after the rows exist; clicks before that are ignored.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.DefaultAdapter;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.UserInfo;
import com.zenretix.parkbox.mvp.ui.holder.BoxFindHolder;
import com.zenretix.parkbox.mvp.ui.holder.BoxListHolder;

import java.util.List;

public class BoxFindAdapter extends DefaultAdapter<UserInfo.Box> {
    private BoxListHolder.OnItemClickListener listener;
    private OrderClick orderClick;


    public BoxFindAdapter( List<UserInfo.Box> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<UserInfo.Box> getHolder(View v, int viewType) {
        return new BoxFindHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.box_item;
    }

    @Override
    public BaseHolder<UserInfo.Box> onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent,viewType);
        ((BoxFindHolder) mHolder).setViewClickListener(new BoxFindHolder.OnItemClickListener() {
            @Override
            public void onViewClcik(View view, int postion) {
                if(orderClick!=null){
                    orderClick.order(view,postion);
                }
            }
        });
        return mHolder;
    }

    public interface  OrderClick {
        void order(View view,int postion);
    }
    public void setOrderClick(OrderClick orderClick) {
        this.orderClick = orderClick;
    }
}
