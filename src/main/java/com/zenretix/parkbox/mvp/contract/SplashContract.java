/*
 * Declares a splash screen whose model fetches operation content as an Observable of NetResponse
 * wrapping an Operation. The view takes the bare Operation, so the wrapper is removed before
 * display.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;

import rx.Observable;

/**
 * 通过代理模式和接口解耦分离复杂的逻辑
 */
public interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showOperation(Operation o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * 获取广告信息
         * @return Operation
         */
        Observable<NetResponse<Operation>> getOperation();
    }
}
