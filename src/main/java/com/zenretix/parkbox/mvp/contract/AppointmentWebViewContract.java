/*
 * Declares the View and Model for uploading a multipart photo part and loading the user's resume
 * data. Both Model calls emit a ResponseResult through an rx Observable.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserResume;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface AppointmentWebViewContract {
    interface View extends IView {
        void showLoadMessage(ResponseResult responseResult);
        void showUserResume(UserResume userResume);
    }

    interface Model extends IModel {
        Observable<ResponseResult> uploadIconWebviewPhoto(MultipartBody.Part part);
        /**
         * The Model emits a ResponseResult, not a UserResume, so the result must be converted
         * before showUserResume can take it.
         */
        Observable<ResponseResult> getUserResume();
    }
}
