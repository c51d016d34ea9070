/*
 * Provides the data layer for a payment flow. It fetches a pay list, creates orders and checks
 * order results. Each request obtains a Retrofit service from the repository manager and returns
 * that service's RxJava Observable untouched, leaving subscription and threading to the caller.
 * The pay list and order creation use UserService, while alicheckOrder uses CommonService.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.CashContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class CashModel extends BaseModel implements CashContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Gson and Application references after the base class has finished its own
        // teardown.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult> getPayList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayList();
    }

    @Override
    public Observable<OrderPayInfo> aliRequestOrder(RequestBody body) {
        // This call and requestOrder both return OrderPayInfo but call different UserService
        // methods, aliPayRequestOrder and requestOrder. In both, the body is forwarded without
        // being inspected.
        return mRepositoryManager.obtainRetrofitService(UserService.class).aliPayRequestOrder(body);
    }

    @Override
    public Observable<ResponseResult> checkOrder(RequestBody body) {
        return null;
    }

    @Override
    public Observable<ResponseResult> alicheckOrder(RequestBody body) {
        // Unlike the two order-creation calls, this check goes through CommonService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).alicheckOrder(body);
    }

    @Override
    public Observable<OrderPayInfo> requestOrder(RequestBody body) {
        // The RequestBody is sent unchanged, and building the body correctly is the caller's job.
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestOrder(body);
    }

}
