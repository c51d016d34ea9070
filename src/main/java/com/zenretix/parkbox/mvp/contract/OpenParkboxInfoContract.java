/*
 * Pairs a View that shows a CreditConfigBean with a Model that exposes only its
 * IRepositoryManager, rather than any typed request method.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.CreditConfigBean;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface  OpenParkboxInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showList(CreditConfigBean creditConfigBean);
    }

    //model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节.及是否使用缓存
    interface Model extends IModel {
        IRepositoryManager getRepositoryManager();
    }
}
