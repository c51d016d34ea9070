/*
 * Network model for the phone-replacement screen. Each method looks up UserService through the
 * repository manager inherited from BaseModel and returns that call's Observable unchanged, so no
 * request starts until a caller subscribes.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.ReplacePhoneContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 更换手机号的类
 */
@ActivityScope
public class ReplacePhoneModel extends BaseModel implements ReplacePhoneContract.Model {
    /**
     * Set in the constructor and nulled by onDestroy, so neither may be read after destruction.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ReplacePhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Asks UserService.getGhangeCode for a code for this phone; success and errors both come
     * through the returned Observable.
     */
    @Override
    public Observable<ResponseResult> getReplaceCode(PhoneBean phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGhangeCode(phone);
    }

    /**
     * Forwards the caller-built request body to UserService.startValidata without adding anything
     * to it.
     */
    @Override
    public Observable<ResponseResult> replaceValidata(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .startValidata(body);
    }
}
