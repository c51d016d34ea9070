/*
 * Sends feedback-screen requests through UserService: a report body, and a photo upload tagged
 * with an id string. Each is returned as the service's Observable without extra processing. The
 * injected Gson and Application references are cleared in onDestroy after the base cleanup.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MeReportContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.MeReportBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

@ActivityScope
public class MeReportModel extends BaseModel implements MeReportContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MeReportModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 提交反馈
     */
    @Override
    public Observable<ResponseResult> postReportData(MeReportBean reportRequest) {
        // The bean is passed on unchanged, and no validation happens in this model.
        return mRepositoryManager.obtainRetrofitService(UserService.class).postReportData(reportRequest);
    }

    @Override
    public Observable<ResponseResult> uploadIconPhoto(MultipartBody.Part multipartBody, String fid) {
        // Targets uploadIconReportPhoto rather than the avatar upload used elsewhere, with fid
        // forwarded alongside the image part.
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadIconReportPhoto(multipartBody, fid);
    }
}
