/*
 * Declares the View and Model for a membership card and paying for it. getVipCard emits a
 * ResponseResult while showCardInfo takes a CardInfo, so that result must be converted first.
 * requestOrder and aliRequestOrder emit OrderPayInfo for startPay or startAliPay.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.CardInfo;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface  MemberShipCardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showCardInfo(CardInfo cardInfo);
        /**
         * Takes an extra Boolean isBuy, unlike startPay in CashContract and OrderConfirmContract,
         * so callers here must also say which case the payment belongs to.
         */
        void startPay(OrderPayInfo orderPayInfo,Boolean isBuy);
        void startAliPay(OrderPayInfo orderPayInfo);
        void showresp(ResponseResult responseResult);
    }

    //model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节.及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseResult> getVipCard();
        Observable<OrderPayInfo> requestOrder(RequestBody body);
        Observable<ResponseResult> checkOrder(RequestBody body);
        /**
         * Takes no arguments, like getVipCard, and emits a ResponseResult.
         */
        Observable<ResponseResult> byVipCard();
        Observable<OrderPayInfo>  aliRequestOrder(RequestBody body);
    }
}
