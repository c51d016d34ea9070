/*
 * Requests a box list from UserService using two strings named c and a plus a latitude and a
 * longitude, all passed as strings, and returns a BoxList observable. Gson and Application are
 * held until onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MeOrderAppointContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.BoxList;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MeOrderAppointModel extends BaseModel implements MeOrderAppointContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MeOrderAppointModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BoxList> getBoxList(String c, String a, String lat, String lng) {
        // The four arguments are forwarded in the same order with no conversion, so the
        // coordinates must already be formatted the way the service expects.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBoxList(c, a, lat, lng);
    }
}
