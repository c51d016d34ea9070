/*
 * Pairs a Model whose saveName posts a RequestBody and emits a ResponseResult with a View whose
 * onSaveResult takes that same type.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface  MeMessageNameContract {
    interface View extends IView {
        void onSaveResult(ResponseResult responseResult);
    }

    interface Model extends IModel {
        Observable<ResponseResult> saveName(RequestBody body);
    }
}
