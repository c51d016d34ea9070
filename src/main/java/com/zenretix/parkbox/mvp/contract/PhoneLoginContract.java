/*
 * Declares a phone login flow: the model requests a code for a PhoneBean and offers two login
 * calls, one taking a LoginRequest and one an EncodeRequest. Both login calls also take the
 * request id, code and phone alongside the body.
 */
package com.zenretix.parkbox.mvp.contract;

import cn.sharesdk.framework.Platform;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.EncodeRequest;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import java.util.HashMap;

import rx.Observable;

/**
 * 通过代理模式和接口解耦分离复杂的逻辑
 */
public interface PhoneLoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onPhoneCodeResult(ResponseResult responseResult);

        void showSplash(int time);

        /**
         * Takes a ShareSDK Platform, an int action and a field map, matching the arguments of
         * ShareSDK's platform action callback.
         */
        void goLogin(Platform platform, int action, HashMap<String, Object> hashMap);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseResult> getCode(PhoneBean body);

        Observable<ResponseResult>  phoneLogin(LoginRequest body, String requestId, String code, String phone);

        Observable<ResponseResult>  login(EncodeRequest body, String requestId,String code,String phone);
    }
}
