/*
 * Declares a view that takes a whole ResponseResult for its list and a model that exposes only its
 * IRepositoryManager. Callers therefore fetch through that manager rather than through a dedicated
 * request method.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

public interface ParkboxTitleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showList(ResponseResult list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //RepositoryManager作为所有modle的仓库,提供了数据缓存操作和所有的retrofitService
        IRepositoryManager getRepositoryManager();


    }
}
