package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.BoxList;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface MeOrderAppointContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the venue list parsed out of the reply's data string.
         */
        void showBoxList(BoxList boxList);
    }

    //model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节.及是否使用缓存
    interface Model extends IModel {
        /**
         * c, a, lat and lng go out as the query values of the same names.
         */
        Observable<BoxList> getBoxList(String c, String a, String lat, String lng);
    }
}
