/*
 * Collects the network calls for order confirmation and payment behind OrderConfirmContract.Model.
 * Each method gets a Retrofit service from the inherited repository manager and returns its
 * Observable untouched. The confirm step goes to OrderService, the order requests go to
 * UserService, and the three order-check variants go to CommonService. getRepositoryManager() also
 * exposes the manager, so callers can reach services this class does not wrap. Subscription,
 * threading and error handling are left to the caller.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderConfirmContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.OrderService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.OrderRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class OrderConfirmModel extends BaseModel implements OrderConfirmContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderConfirmModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Takes a typed OrderRequest, unlike the other calls here, which take a prebuilt RequestBody.
     */
    @Override
    public Observable<ResponseResult> orderConfirm(OrderRequest request) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderConfirm(request);
    }

    @Override
    public Observable<OrderPayInfo> requestOrder(RequestBody paramterBody) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestOrder(paramterBody);
    }

    @Override
    public Observable<ResponseResult> checkOrder(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkOrder(body);
    }

    /**
     * checkOrder, alicheckOrder and vcheckOrder share one signature and differ only in the
     * CommonService endpoint they call, so the caller must choose the one that applies.
     */
    @Override
    public Observable<ResponseResult> alicheckOrder(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).alicheckOrder(body);
    }

    @Override
    public Observable<ResponseResult> vcheckOrder(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).vcheckOrder(body);
    }

    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public Observable<OrderPayInfo> aliRequestOrder(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).aliPayRequestOrder(body);
    }
}
