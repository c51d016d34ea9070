/*
 * Declares a time booking request that sends a box id and two time strings, useSTime and useEtime,
 * and emits ResponseResult. The view expects a typed TimeOrder, so the result is converted before
 * refresh.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.TimeOrder;

import rx.Observable;

public interface TimeOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void refreshTimeOrder(TimeOrder timeOrder);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResponseResult> timeOrder(String boxId, String useSTime, String useEtime);
    }
}
