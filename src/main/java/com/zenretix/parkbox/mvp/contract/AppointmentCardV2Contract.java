/*
 * Same shape as AppointmentCardContract. getAllCardMassage posts a RequestBody with an int
 * requestCode and emits a ResponseRet, and showAllCardMassage takes an untyped list together with
 * that same requestCode.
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
public interface AppointmentCardV2Contract {
    interface View extends IView {
        void showAllCardMassage(List<?> list, int requestCode);
    }

    interface Model extends IModel {
        Observable<ResponseRet> getAllCardMassage(RequestBody body, int requestCode);
    }
}
