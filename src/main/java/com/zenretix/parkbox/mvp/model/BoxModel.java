/*
 * Supplies the data for the box screen. Each call asks the repository manager for a Retrofit
 * service interface and returns that interface's RxJava Observable unchanged, so nothing here
 * subscribes, picks threads or handles errors. User and coupon requests go through UserService,
 * and the card post goes through CommonService. The Gson and Application references are kept until
 * onDestroy clears them.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.BoxContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserInfo;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class BoxModel extends BaseModel implements BoxContract.Model {

    @Inject
    public BoxModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown so that this activity-scoped model stops holding
        // the Gson and Application objects once its scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    private Gson mGson;
    private Application mApplication;

    @Override
    public Observable<UserInfo> getUsers(String lu, String ldk, String latitude, String longitude) {
        // The four strings are passed to the service in the same order, without checks, so a null
        // or empty value is sent as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUsers(lu, ldk, latitude, longitude);
    }

    @Override
    public Observable<BoxFirstCoupons> requestCoupon() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestCoupon();
    }

    @Override
    public Observable<ResponseResult> postPlayCard(RequestBody body) {
        // The caller builds the RequestBody, and this call forwards it unchanged to CommonService,
        // not to UserService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postPlayCard(body);
    }
}
