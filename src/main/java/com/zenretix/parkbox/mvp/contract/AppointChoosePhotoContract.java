/*
 * Declares the View and Model for uploading a single multipart photo part. The Model's
 * uploadIconWebViewPhoto emits a ResponseResult through an rx Observable, and the View's
 * showLoadMessage takes that same type, so the result can be passed on unchanged.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * ================================================
 * 展示 契约接口类
 * ================================================
 */
public interface AppointChoosePhotoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoadMessage(ResponseResult responseResult);

    }

    //model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节.及是否使用缓存
    interface Model extends IModel {

        Observable<ResponseResult> uploadIconWebViewPhoto(
                MultipartBody.Part part);

    }
}
