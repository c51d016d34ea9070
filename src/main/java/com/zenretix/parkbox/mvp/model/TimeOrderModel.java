/*
 * Sends one CommonService request built from three strings and returns its ResponseResult
 * observable. Nothing here fixes any of the values; the caller supplies all three. Gson and
 * Application are kept only until onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.TimeOrderContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class TimeOrderModel extends BaseModel implements TimeOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TimeOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseResult> timeOrder(String c, String a, String vid) {
        // The presenter calls timeOrder("Venue", "order", boxId).
        return mRepositoryManager.obtainRetrofitService(CommonService.class).timeOrder(c, a, vid);
    }
}
