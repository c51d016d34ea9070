/*
 * Declares the View and Model for one box's detail and for collecting it. getBoxListDetail emits a
 * BoxlistDetail, and boxCollection posts a RequestBody and emits a ResponseResult that fits the
 * View's boxCollection.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface BoxDetailContract {
    interface View extends IView {
        void showDetail(BoxlistDetail.Detail detail);
        void boxCollection(ResponseResult responseResult);
    }

    interface Model extends IModel {
        /**
         * pageNum, pageSize and id are all Strings, so numeric paging values must be converted to
         * text by the caller. showDetail takes only the nested BoxlistDetail.Detail.
         */
        Observable<BoxlistDetail> getBoxListDetail(String pageNum, String pageSize, String id);
        Observable<ResponseResult> boxCollection(RequestBody body);
    }


}
