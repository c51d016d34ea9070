/*
 * Activity-scoped model for ChangePhoneContract: getCode obtains UserService from the repository
 * manager and returns the Observable of ResponseResult from its getGhangeCode call with the
 * caller's PhoneBean.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.ChangePhoneContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ChangePhoneModel extends BaseModel implements ChangePhoneContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger fills the constructor; the repository manager goes to BaseModel, while Gson and
     * Application are held here until onDestroy clears them.
     */
    @Inject
    public ChangePhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The PhoneBean is passed on unchanged as the only request argument.
     */
    @Override
    public Observable<ResponseResult> getCode(PhoneBean phone) {
        // The code goes to the phone already bound to the account (Profile/sendCode), before the new
        // number is entered.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGhangeCode(phone);
    }
}
