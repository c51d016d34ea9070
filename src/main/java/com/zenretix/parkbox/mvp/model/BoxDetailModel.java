/*
 * Model for a box detail screen. It fetches a BoxlistDetail for a position and box identifier and
 * posts collection requests, both through UserService obtained from the repository manager. It
 * clears its Gson and Application references on destroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.BoxDetailContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class BoxDetailModel extends BaseModel implements BoxDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BoxDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Only the two local fields are nulled here. The repository manager is left to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments are forwarded as strings, in the same lat, lon, boxhash order the service method
     * takes.
     */
    @Override
    public Observable<BoxlistDetail> getBoxListDetail(String lat, String lon, String boxhash) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBoxListDetail(lat, lon, boxhash);
    }

    /**
     * The RequestBody is passed through untouched, so the caller decides its content type and
     * payload.
     */
    @Override
    public Observable<ResponseResult> boxCollection(RequestBody boxdata) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).boxCollection(boxdata);
    }
}
