/*
 * Declares the View and Model for paying through two channels. requestOrder and aliRequestOrder
 * each emit an OrderPayInfo that fits startPay or startAliPay. checkOrder and alicheckOrder each
 * emit a ResponseResult, the type showresp takes.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface  CashContract {
    interface View extends IView {
        void showList(ResponseResult responseResult);
        void startPay(OrderPayInfo orderPayInfo);
        void startAliPay(OrderPayInfo orderPayInfo);
        void showresp(ResponseResult responseResult);
    }

    interface Model extends IModel {
        /**
         * getPayList takes no body, and its ResponseResult fits showList.
         */
        Observable<ResponseResult>  getPayList();
        Observable<OrderPayInfo>  requestOrder(RequestBody body);
        Observable<ResponseResult>  checkOrder(RequestBody body);
        Observable<ResponseResult>  alicheckOrder(RequestBody body);
        Observable<OrderPayInfo>  aliRequestOrder(RequestBody body);
    }
}
