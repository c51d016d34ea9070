/*
 * Declares a paged order list whose model mirrors OrderContract, with a page fetch and a pick-up
 * post as Observables of ResponseResult. Its view can take either an adapter or a plain list of
 * OrderSummary.OrderListBean rows.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.OrderSummary;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.adapter.OrderListFragmentAdapter;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface OrderListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showOrderFragmentAdapter(OrderListFragmentAdapter orderFragmentAdapter);
        void showPlayCard(ResponseResult responseResult);
        void closePull();
        void cloasLoad();
        void showList(List<OrderSummary.OrderListBean> orderList);
        /**
         * True shows the empty state and false hides it, so one method covers both.
         */
        void showEmpty(boolean empty);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取订单列表
        Observable<ResponseResult> getOrderList(int page);
        //取出帕卡
        Observable<ResponseResult> postPlayCard(RequestBody body);
    }
}
