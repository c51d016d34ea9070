/*
 * Activity-scoped model for AppointmentContract that forwards five requests: postPlayCard and
 * requestOperate go to CommonService, while the box list, box page and coupon calls go to
 * UserService. Each method only obtains the service from the repository manager and returns its
 * Observable, so results, errors and threading are left to the subscriber.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.AppointmentContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.BoxListPage;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class AppointmentModel extends BaseModel implements AppointmentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AppointmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Sends the caller-built body to CommonService and returns its ResponseResult Observable as
     * is.
     */
    @Override
    public Observable<ResponseResult> postPlayCard(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postPlayCard(body);
    }

    /**
     * Fetches a BoxListPage through getBoxListPage with the same four string arguments that
     * getBoxList sends; the two differ only in service method and result type.
     */
    @Override
    public Observable<BoxListPage> getUsers(String c, String a, String lat, String lng) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBoxListPage(c, a, lat, lng);
    }

    @Override
    public Observable<BoxFirstCoupons> requestCoupon() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestCoupon();
    }

    @Override
    public Observable<BoxList> getBoxList(String c, String a, String lat, String lng) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBoxList(c, a, lat, lng);
    }

    /**
     * The operation list arrives wrapped in NetResponse, so the caller must unwrap the List of
     * Operation itself.
     */
    @Override
    public Observable<NetResponse<List<Operation>>> requestOperate() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).requestOperate();
    }
}
