/*
 * An activity-scoped model with one request. getBoxList obtains UserService from the repository
 * manager and returns its BoxList Observable without subscribing, which leaves threading and error
 * handling to whoever subscribes. The Gson and Application fields are set in the constructor and
 * cleared in onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.CouponsFavourableContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.BoxList;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CouponsFavourableModel extends BaseModel implements CouponsFavourableContract.Model {

    @Inject
    public CouponsFavourableModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown so that the model stops holding the Gson and
        // Application once its scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    private Gson mGson;
    private Application mApplication;

    @Override
    public Observable<BoxList> getBoxList(String lu , String ldk, String latitude, String longitude) {
        // lu, ldk, latitude and longitude are forwarded in that order without validation. The
        // coordinates travel as strings, so formatting them is the caller's job.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBoxList(lu , ldk, latitude, longitude);
    }
}
