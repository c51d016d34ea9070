/*
 * Declares the View and Model for a report that can carry an uploaded photo. Both Model calls emit
 * a ResponseResult.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.MeReportBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface MeReportContract {
    interface View extends IView {
        void showLoadMessage(ResponseResult responseResult);
        void responceData(ResponseResult responseResult);
    }

    interface Model extends IModel {
        /**
         * Takes a second String, parckid, besides the part, unlike the one-argument
         * uploadIconPhoto in MeMessageContract. postReportData sends a MeReportBean rather than a
         * RequestBody.
         */
        Observable<ResponseResult> uploadIconPhoto(MultipartBody.Part part,String parckid);
        Observable<ResponseResult> postReportData(MeReportBean meReportBean);
    }
}
