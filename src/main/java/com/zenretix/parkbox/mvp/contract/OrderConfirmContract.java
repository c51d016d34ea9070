/*
 * Declares the View and Model for confirming an order and paying it. orderConfirm sends an
 * OrderRequest and emits a ResponseResult, while showOrderConfirm takes an OrderConfirm.
 * requestOrder and aliRequestOrder emit OrderPayInfo for startPay or startAliPay, and the three
 * check calls emit ResponseResult, the type showresp takes.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.OrderConfirm;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.OrderRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface  OrderConfirmContract {
    interface View extends IView {
        void showOrderConfirm(OrderConfirm orderConfirm);
        void showresp(ResponseResult responseResult);
        void startPay(OrderPayInfo orderPayInfo);
        void startAliPay(OrderPayInfo orderPayInfo);
        /**
         * Takes a raw ResponseResult, unlike CouponContract's showCoupons, which takes a
         * CouponsAdapter.
         */
        void showCoupons(ResponseResult responseResult);
    }

    interface Model extends IModel {
        Observable<ResponseResult>  orderConfirm(OrderRequest orderRequest);
        Observable<OrderPayInfo>  requestOrder(RequestBody body);
        Observable<ResponseResult> checkOrder(RequestBody body);
        /**
         * Has the same signature as checkOrder and alicheckOrder: a RequestBody in and a
         * ResponseResult out.
         */
        Observable<ResponseResult> vcheckOrder(RequestBody body);
        Observable<OrderPayInfo>  aliRequestOrder(RequestBody body);
        Observable<ResponseResult> alicheckOrder(RequestBody body);
        /**
         * Sits beside the typed requests, so this Model offers both fixed calls and its
         * IRepositoryManager.
         */
        IRepositoryManager getRepositoryManager();
    }
}
