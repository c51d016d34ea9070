/*
 * Declares a phone number change flow: the model requests a code for a PhoneBean and submits a
 * RequestBody for validation, both as Observables of ResponseResult. Each request has a matching
 * view callback that takes the result as is.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 更换手机号
 */
public interface ReplacePhoneContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onPhoneCodeResult(ResponseResult responseResult);
        void onReplaceValidataResult(ResponseResult o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseResult> getReplaceCode(PhoneBean phoneBean);
        Observable<ResponseResult>  replaceValidata(RequestBody body);
    }
}
