/*
 * Gives MemberShipCardContract its network calls. Each method asks the inherited repository
 * manager for a Retrofit service interface and returns that service's Observable unchanged. Card
 * lookup and both order requests go through UserService, card purchase goes through OrderService,
 * and order checking goes through CommonService. Nothing here subscribes, switches threads or
 * handles errors, so the caller must do all of that.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MemberShipCardContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.OrderService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class MemberShipCardModel extends BaseModel implements MemberShipCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberShipCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first; the two fields set in the constructor are then
        // cleared, so they read null from this point on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult> getVipCard() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVipCard();
    }

    @Override
    public Observable<ResponseResult> byVipCard() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).byVipCard();
    }

    @Override
    public Observable<OrderPayInfo> requestOrder(RequestBody paramterBody) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestOrder(paramterBody);
    }

    /**
     * Takes the same kind of request body as requestOrder but sends it to aliPayRequestOrder on
     * UserService; the caller picks which endpoint to use.
     */
    @Override
    public Observable<OrderPayInfo> aliRequestOrder(RequestBody paramterBody) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).aliPayRequestOrder(paramterBody);
    }

    @Override
    public Observable<ResponseResult> checkOrder(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkOrder(body);
    }
}
