/*
 * Asks CommonService for a list of Operation entries and returns it wrapped in NetResponse, so
 * callers get a typed payload instead of the generic ResponseResult. Gson and Application are held
 * only until onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OperateContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OperateModel extends BaseModel implements OperateContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OperateModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<NetResponse<List<Operation>>> requestOperateList() {
        // Takes no parameters. Compare SplashModel.getOperation, which fetches a single Operation
        // from UserService rather than a list from CommonService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).requestOperateList();
    }
}
