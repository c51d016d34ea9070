/*
 * Declares a verification flow: the model uploads a face photo and a hand photo as multipart parts
 * and submits a VerifyRequest, each returning an Observable of ResponseResult. The view has a
 * single success callback that takes that result.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.VerifyRequest;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 通过代理模式和接口解耦分离复杂的逻辑
 */
public interface PassportVerifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showSuccessMsg(ResponseResult responseResult);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseResult> verify(VerifyRequest verifyBody);
        Observable<ResponseResult> uploadFacePhoto(MultipartBody.Part file);
        Observable<ResponseResult> uploadHandPhoto(MultipartBody.Part file);
    }
}
