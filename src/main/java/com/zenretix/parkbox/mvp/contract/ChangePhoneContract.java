/*
 * Declares the View and Model for requesting a phone code when changing a phone number.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface ChangePhoneContract {
    interface View extends IView {
        /**
         * Receives the code request's result.
         */
        void onPhoneCodeResult(ResponseResult responseResult);
    }

    interface Model extends IModel {
        /**
         * Sends a PhoneBean and emits a ResponseResult, the type onPhoneCodeResult takes.
         * LoginContract's getCode has the same signature.
         */
        Observable<ResponseResult> getCode(PhoneBean phone);
    }
}
