/*
 * Model for binding a phone number. It asks UserService for a code for a PhoneBean and submits a
 * LoginRequest to bind. The service is retrieved from the repository manager on each call. It
 * drops its Gson and Application references in onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.BindingPhoneContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class BindingPhoneModel extends BaseModel implements BindingPhoneContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindingPhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clearing these two fields leaves the inherited repository manager to the base class's own
     * onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The PhoneBean is sent as given, with no validation in this method.
     */
    @Override
    public Observable<ResponseResult> getPhoneCode(PhoneBean phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPhoneCode(phone);
    }

    /**
     * Sends info together with a meta-data value read through BaseApplication under the key in
     * this line. The value is looked up again on every call rather than cached.
     */
    @Override
    public Observable<ResponseResult> bindingPhone(LoginRequest info, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindingPhone(info,BaseApplication.getAppMetaData(BaseApplication.getContext(),"UMENG_CHANNEL"));
    }

}
