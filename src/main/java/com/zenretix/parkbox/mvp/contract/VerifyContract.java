/*
 * Declares a verification request that submits a VerifyRequest and emits ResponseResult. The view
 * has two outcomes: showResult, which takes the returned body, and showNetError, which carries no
 * data.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.VerifyRequest;

import rx.Observable;

/**
 * 通过代理模式和接口解耦分离复杂的逻辑
 */
public interface VerifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showResult(ResponseResult body);

        void showNetError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResponseResult> verify(VerifyRequest body);
    }
}
