/*
 * Fetches one resource for its presenter: getUserResume calls UserService with no arguments and
 * returns the ResponseResult observable. The stored Gson and Application are released in
 * onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MeContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MeModel extends BaseModel implements MeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseResult> getUserResume() {
        // Takes no arguments and adds none. Each call asks the repository manager for UserService
        // and returns that service's observable directly.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserResume();
    }
}
