/*
 * Forwards one request: startValidata passes a caller-built RequestBody to UserService and returns
 * that service's ResponseResult observable unchanged. Gson and Application are stored on
 * construction and cleared in onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.InPutCodeContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class InPutCodeModel extends BaseModel implements InPutCodeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InPutCodeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseResult> startValidata(RequestBody body) {
        // Nothing is validated here, whatever the method name says. The body goes out exactly as
        // the caller built it, and any failure reaches the subscriber through the returned
        // Observable.
        return mRepositoryManager.obtainRetrofitService(UserService.class).startValidata(body);
    }
}
