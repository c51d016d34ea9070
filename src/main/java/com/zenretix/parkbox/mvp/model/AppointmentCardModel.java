/*
 * Activity-scoped model for AppointmentCardContract with one paged request: getAllCardMassage
 * obtains UserService through the repository manager and returns its Observable of ResponseRet as
 * is.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.AppointmentCardContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class AppointmentCardModel extends BaseModel implements AppointmentCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AppointmentCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The body and page number go out together in one call; any paging state belongs to the
     * caller, since none is kept here.
     */
    @Override
    public Observable<ResponseRet> getAllCardMassage(RequestBody body, int requestCode) {
        // requestCode is the page number the presenter asks for; it travels as the query value p.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAllCardMassage(body, requestCode);
    }
}
