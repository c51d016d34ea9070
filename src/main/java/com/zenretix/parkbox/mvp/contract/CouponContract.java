/*
 * Declares the View and Model for a paged coupon list. Both Model calls emit a ResponseResult, and
 * the View offers callbacks for a bottom marker, a no-more marker, a default page, and for ending
 * pull and load-more.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.CouponOrderReq;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.adapter.CouponsAdapter;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface CouponContract {
    interface View extends IView {
        /**
         * Takes a whole CouponsAdapter rather than data, so the adapter is built outside the view
         * and handed over.
         */
        void showCoupons(CouponsAdapter adapter);
        void showBottom(boolean flag);
        void showNoMore(boolean flag);
        void hideDefaultPage();

        void closePull();
        void closeloadMore();
    }

    interface Model extends IModel {
        /**
         * Both requests take an int page, so paging is tracked by the caller. getCoupons takes a
         * status String, while getCouponsSingle takes a CouponOrderReq.
         */
        Observable<ResponseResult> getCoupons(String status,int page);
        Observable<ResponseResult> getCouponsSingle(CouponOrderReq req,int page);
    }
}
