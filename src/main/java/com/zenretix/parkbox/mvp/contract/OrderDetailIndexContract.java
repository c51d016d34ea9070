/*
 * Declares a combined box and order screen with four model requests, each an rx Observable. Box
 * info and cancellation yield BoxlistDetail directly, while order details and the pick-up post
 * yield the generic ResponseResult.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.model.entity.OrderDetial;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.RequestBody;

import rx.Observable;

public interface OrderDetailIndexContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBoxDetail(BoxlistDetail boxlistDetail);
        /**
         * Takes OrderDetial even though the matching getOrderDetails emits ResponseResult, so the
         * payload is converted first; showPayDetail takes the same type.
         */
        void showOrderDetails(OrderDetial boxlistDetail);
        void showCancelAppointment(BoxlistDetail body);
        void showPlayCard(ResponseResult responseResult);
        void showPayDetail(OrderDetial orderDetail);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //开箱信息
        Observable<BoxlistDetail> getOrderDetail(String id);
        //订单详情
        Observable<ResponseResult>  getOrderDetails(String orderId);
        //取消预约
        Observable<BoxlistDetail> cancelAppointment(RequestBody body);
        //取出帕卡
        Observable<ResponseResult> postPlayCard(RequestBody body);
    }
}
