/*
 * Declares a single-purpose contract whose model posts a RequestBody and emits ResponseResult,
 * which the view receives unchanged through showPlayCard. The same pair also appears in
 * OrderContract and OrderDetailIndexContract.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.RequestBody;

import rx.Observable;

public interface PlayCardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showPlayCard(ResponseResult responseResult);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //取出帕卡
        Observable<ResponseResult> postPlayCard(RequestBody body);
    }
}
