/*
 * Offers only UserService's status-and-page coupon query, the same call CouponModel makes, without
 * CouponModel's request-object variant. The result comes back as an unconverted ResponseResult
 * observable. Gson and Application live until onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.PassCouponContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PassCouponModel extends BaseModel implements PassCouponContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PassCouponModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseResult> getCoupons(String status, int page) {
        // status is the action a of the Coupons controller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCoupons(status, page);
    }
}
