/*
 * Activity-scoped model for the personal detail screen that forwards a detail query, a shape-joy
 * query and an icon upload to UserService, fetched from the repository manager on every call.
 * Results come back as unsubscribed Observables, leaving threading and subscription to the caller.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.PersonalDetailContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.MeDetailData;
import com.zenretix.parkbox.mvp.model.entity.PersonShapeJoy;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.MeDetailResponsBean;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

@ActivityScope
public class PersonalDetailModel extends BaseModel implements PersonalDetailContract.Model {

    private Gson mGson; //用于解析json数据
    private Application mApplication;

    @Inject
    public PersonalDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Runs the base cleanup, then drops the Gson and Application references so both read null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MeDetailResponsBean> getMeDetailData(MeDetailData data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMeDetailData(data);
    }


    /**
     * The icon part goes to the service's uploadIconWebViewPhoto method, not to a method named
     * after this one.
     */
    @Override
    public Observable<ResponseResult> uploadIconPhoto(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadIconWebViewPhoto(file);
    }

   
    /**
     * Takes the same MeDetailData request type as getMeDetailData but yields a PersonShapeJoy
     * response.
     */
    @Override
    public Observable<PersonShapeJoy> getShapeJoy(MeDetailData data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShapeJoy(data);
    }
    
}
