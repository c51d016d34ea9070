/*
 * Pairs a View that shows a UserResume and exposes RxPermissions with a Model that refreshes a
 * token and fetches the user's resume data.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.mvp.model.entity.RefreshTokenRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserResume;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface  MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showUserResume(UserResume userResume);
        RxPermissions getRxPermissions();
    }

    //model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节.及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes the request object plus a separate actionType string, the same extra argument that
         * the login calls in LoginContract carry.
         */
        Observable<ResponseResult> refreshToken(RefreshTokenRequest refreshTokenEncodeRequest, String actionType);
        /**
         * Emits a ResponseResult, not a UserResume, so the result must be converted before
         * showUserResume can take it. AppointmentWebViewContract and MeContract declare the same
         * pair.
         */
        Observable<ResponseResult> getUserResume();
    }
}
