/*
 * Turns login-screen requests into network calls. Each method fetches the UserService Retrofit
 * interface from the repository manager and returns its Observable unchanged, so subscribing,
 * threading and error handling are left to the caller. The two login calls also attach the channel
 * value read from the application metadata. onDestroy drops the Gson and Application references
 * after the base cleanup.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.LoginContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.EncodeRequest;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseResult> login(EncodeRequest encodeRequest, String latitude, String Longitude, String cityID) {
        // The service is obtained on each call instead of being held in a field. latitude and
        // Longitude are forwarded as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .login(encodeRequest, latitude, Longitude, BaseApplication.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"));
    }

    @Override
    public Observable<ResponseResult> getCode(PhoneBean phone) {
        // The PhoneBean is sent as is, unlike login(), which receives an already-encoded request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode(phone);
    }

    @Override
    public Observable<ResponseResult> phoneLogin(LoginRequest loginRequest, String latitude, String Longitude, String cityID) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                phoneLogin(loginRequest, latitude, Longitude, BaseApplication.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"));
    }
}
