/*
 * Declares the View and Model for a screen that posts card data, loads banner data and requests a
 * first coupon. Its three Model methods have the same names and arguments as the first three in
 * AppointmentContract, except that getUsers here emits UserInfo rather than BoxListPage.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserInfo;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface  BoxContract {
    interface View extends IView {
        void openCarma();
        RxPermissions getRxPermissions();
        void showPlayCard(ResponseResult result);
        /**
         * Takes only UserInfo.Data, the nested part of the UserInfo that getUsers emits, so the
         * caller must reach into the response before calling this.
         */
        void showBanner(UserInfo.Data data);
        void showRequestCoupon(BoxFirstCoupons boxFirstCoupons);
    }

    interface Model extends IModel {
        Observable<ResponseResult> postPlayCard(RequestBody body);
        Observable<UserInfo> getUsers(String city,String distince_s,String type,String arr);
        Observable<BoxFirstCoupons> requestCoupon();
    }
}
