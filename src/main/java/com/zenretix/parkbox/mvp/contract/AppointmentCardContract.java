/*
 * Pairs a View and Model for fetching card data. getAllCardMassage posts a RequestBody and emits a
 * ResponseResult-like ResponseRet, while the View receives an untyped list.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface AppointmentCardContract {
    interface View extends IView {
        void showAllCardMassage(List<?> list, int requestCode);
    }

    interface Model extends IModel {
        /**
         * The same int requestCode appears in showAllCardMassage, so the caller can carry it from
         * the request through to the display.
         */
        Observable<ResponseRet> getAllCardMassage(RequestBody body, int requestCode);
    }
}
