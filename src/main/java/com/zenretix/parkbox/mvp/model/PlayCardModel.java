/*
 * Posts a caller-built RequestBody to CommonService.postPlayCard and returns the ResponseResult
 * observable; OrderModel and OrderListModel reach the same endpoint. Gson and Application are only
 * stored, and onDestroy sets them to null.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.PlayCardContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class PlayCardModel extends BaseModel implements PlayCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PlayCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseResult> postPlayCard(RequestBody body) {
        // Nothing is added to or checked in the body here. A failed request reaches the subscriber
        // as an error from the returned Observable.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postPlayCard(body);
    }
}
