/*
 * Declares a View that shows a MessaageStoreBean tagged with a requestCode and has an
 * allMessageRead callback, beside a Model that declares nothing beyond what IModel brings.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreBean;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface MessageStoreContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * requestCode travels with each bean, so the caller can tell which request a given bean
         * answers.
         */
        void showMessage(MessaageStoreBean messaageStoreBean,int requestCode);
        void allMessageRead();
    }

    //model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节.及是否使用缓存
    interface Model extends IModel {

    }
}
