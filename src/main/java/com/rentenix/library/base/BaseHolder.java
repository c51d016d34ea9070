/*
 * Base RecyclerView holder. The constructor makes the holder the click listener for the whole item
 * view, scales that view with AutoUtils, then binds the holder's fields through KnifeUtil.
 * Subclasses fill rows in setData. Clicks go to an optional OnViewClickListener together with the
 * holder's current position.
 */
package com.rentenix.library.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rentenix.library.utils.KnifeUtil;
import com.zhy.autolayout.utils.AutoUtils;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final String TAG = this.getClass().getSimpleName();
    protected OnViewClickListener mOnViewClickListener=null;
    public BaseHolder( View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        AutoUtils.autoSize(itemView);//调用该方法后可以根据屏幕大小自动缩放

          KnifeUtil.bindTarget(this,itemView);

    }

    public abstract void setData(T data, int position);



    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        // With no listener set, item clicks are ignored; otherwise the clicked view and
        // getPosition() at click time are passed on.
        if (mOnViewClickListener!=null) {
            mOnViewClickListener.onViewClick(view,getPosition());
        }

    }

    //设置RecyclerView的点击事件的监听接口
    public void setOnItemClickListener(OnViewClickListener onViewClickListener){
        mOnViewClickListener=onViewClickListener;
    }


    /*---------RecyclerView的点击事件的监听接口,用于代替RecyclerView的setOnItemClickListener无法捕捉内部的ConentView的问题----------*******/
    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }




}
