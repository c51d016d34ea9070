/*
 * Declares the View and Model for signing in either through a ShareSDK platform or by phone. login
 * takes an EncodeRequest and phoneLogin takes a LoginRequest, and both take the same actionType,
 * uid and token strings. getCode sends a PhoneBean, and its ResponseResult fits onPhoneCodeResult.
 */
package com.zenretix.parkbox.mvp.contract;

import cn.sharesdk.framework.Platform;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.mvp.model.entity.EncodeRequest;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import java.util.HashMap;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The platform, action and data parameters match the shape of a ShareSDK platform
         * completion callback, so that callback's arguments can be forwarded here with no
         * conversion.
         */
        void goLogin(Platform platform1, int action, HashMap<String, Object> data);
        void onPhoneCodeResult(ResponseResult responseResult);
        void showSplash(int type);
        RxPermissions getRxPermissions();
    }

    //model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节.及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseResult> login(EncodeRequest loginRequest, String actionType, String uid, String token);
        Observable<ResponseResult> phoneLogin(LoginRequest loginRequest, String actionType, String uid, String token);
        Observable<ResponseResult> getCode(PhoneBean loginRequest);
    }
}
