/*
 * Fetches a single Operation wrapped in NetResponse from UserService and returns that observable.
 * Gson and Application are stored on construction and released in onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.SplashContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<NetResponse<Operation>> getOperation() {
        // Unlike OperateModel.requestOperateList, which returns a list from CommonService, this
        // call takes no arguments and yields one Operation from UserService. Each call obtains
        // UserService from the repository manager again.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOperation();
    }
}
