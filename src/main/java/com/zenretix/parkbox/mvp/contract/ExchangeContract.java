/*
 * Pairs a Model whose getState posts a RequestBody and emits a FackResult with a View whose
 * showState takes that same FackResult, so the emitted value fits the view unchanged.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.FackResult;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface ExchangeContract {
    interface View extends IView {
        void showState(FackResult fackResult);
    }

    interface Model extends IModel {
        Observable<FackResult> getState(RequestBody body);
    }
}
