/*
 * Declares the view and model halves of a paged order screen. The model returns rx Observables of
 * ResponseResult, one for a page of orders and one for a pick-up post, while the view takes a
 * ready adapter and result callbacks.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.adapter.OrderFragmentAdapter;

import okhttp3.RequestBody;

import rx.Observable;

public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showOrderFragmentAdapter(OrderFragmentAdapter adapter);
        void showPlayCard(ResponseResult responseResult);
        void closePull();
        void cloasLoad();
        void hideDefaultPage();
        /**
         * True shows the empty state and false hides it, so one method covers both.
         */
        void showEmpty(boolean ishow);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取订单列表
        Observable<ResponseResult> getOrderList(int page);
        //取出帕卡
        Observable<ResponseResult> postPlayCard(RequestBody body);
    }
}
