/*
 * Declares the View and Model for uploading a multipart photo part and for binding or unbinding
 * through bindingWx and unBindingWx. Each Model call emits a ResponseResult, and each fits one
 * View callback: showLoadMessage, onBindingWxResult or onUnBindingWxResult.
 */
package com.zenretix.parkbox.mvp.contract;

import cn.sharesdk.framework.Platform;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import java.util.HashMap;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface MeMessageContract {
    interface View extends IView {
        void showLoadMessage(ResponseResult responseResult);
        /**
         * Has the same ShareSDK-shaped goLogin as LoginContract, so a platform callback's
         * arguments can be passed straight through.
         */
        void goLogin(Platform platform1, int action, HashMap<String, Object> data);
        void onBindingWxResult(ResponseResult responseResult);
        void onUnBindingWxResult(ResponseResult responseResult);
    }

    interface Model extends IModel {
        Observable<ResponseResult> uploadIconPhoto(MultipartBody.Part part);
        /**
         * Both bind calls take a LoginRequest plus an actionType string, and unBindingWx below
         * uses the same two parameter types.
         */
        Observable<ResponseResult> bindingWx(LoginRequest loginEncode,  String actionType);
        Observable<ResponseResult> unBindingWx(LoginRequest loginEncode, String actionType);
    }
}
