/*
 * Model layer for a web-view screen. It turns contract calls into requests on the UserService
 * interface, which it obtains from the repository manager on each call. It releases its Gson and
 * Application references when destroyed.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.AppointmentWebViewContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

@ActivityScope
public class AppointmentWebViewModel extends BaseModel implements AppointmentWebViewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AppointmentWebViewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this runs both fields are null, so nothing in this class may read them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The multipart part is forwarded unchanged. The upload starts only when the caller subscribes
     * to the returned Observable.
     */
    @Override
    public Observable<ResponseResult> uploadIconWebviewPhoto(MultipartBody.Part imgurl) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadIconWebViewPhoto(imgurl);
    }

    @Override
    public Observable<ResponseResult> getUserResume() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserResume();
    }
}
