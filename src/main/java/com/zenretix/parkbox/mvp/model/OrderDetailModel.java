/*
 * Fetches one order's detail by id from OrderService and returns the ResponseResult observable
 * unchanged. The injected Gson and Application are kept until onDestroy sets them to null.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderDetailContract;
import com.zenretix.parkbox.mvp.model.api.service.OrderService;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult> getOrderDetail(String orderId) {
        // The id string is forwarded as is. A null or empty id is not rejected here, so what
        // happens then depends on the OrderService declaration and the server.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderDetail(orderId);
    }
}
