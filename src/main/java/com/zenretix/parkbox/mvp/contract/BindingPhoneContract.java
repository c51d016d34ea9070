/*
 * Pairs View callbacks and Model requests for binding a phone number. getPhoneCode sends a
 * PhoneBean, and its ResponseResult fits onSendMsCodeResult. bindingPhone sends a LoginRequest
 * plus a separate access token string.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.PhoneLoginRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface BindingPhoneContract {
    interface View extends IView {
        void onSendMsCodeResult(ResponseResult responseResult);

        /**
         * Takes a PhoneLoginRequest, although bindingPhone emits a ResponseResult, so the bind
         * result must be turned into that type before this is called.
         */
        void onBindingResult(PhoneLoginRequest result);
    }

    interface Model extends IModel {
        Observable<ResponseResult> getPhoneCode(PhoneBean phone);
        Observable<ResponseResult> bindingPhone(LoginRequest phone,String accessToekn);
    }
}
