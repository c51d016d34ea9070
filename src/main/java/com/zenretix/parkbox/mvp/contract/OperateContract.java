/*
 * Pairs a Model whose requestOperateList emits a NetResponse wrapping a List of Operation with a
 * View whose setData takes the bare list, so the list must be taken out of NetResponse first.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;

import java.util.List;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface OperateContract {
    interface View extends IView {
        void setData(List<Operation> list);
    }

    interface Model extends IModel {
        Observable<NetResponse<List<Operation>>> requestOperateList();
    }
}
