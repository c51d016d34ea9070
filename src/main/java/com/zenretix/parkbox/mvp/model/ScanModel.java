/*
 * Gathers the network calls of one flow across two services. UserService handles opening a door,
 * rollTogether and buying goods; CommonService confirms an order; and payment goes to one of three
 * UserService endpoints, picked from a payType string. Each method only forwards the caller's
 * RequestBody and returns the service's observable. Gson and Application are held until onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.ScanContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.BuyResponse;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.OpenDoorBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.RollResponse;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class ScanModel extends BaseModel implements ScanContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ScanModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<OpenDoorBean> requestOpenDoor(RequestBody requestBody) {
        // The reply is typed as OpenDoorBean, not wrapped in NetResponse as the rollTogether and
        // buyGoods replies are.
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestOpenDoor(requestBody);
    }

    @Override
    public Observable<NetResponse<RollResponse>> rollTogether(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).rollTogether(requestBody);
    }

    @Override
    public Observable<NetResponse<BuyResponse>> buyGoods(RequestBody body) {
        // Returns a typed NetResponse<BuyResponse>, unlike checkOrder and payGoods, which return
        // the untyped ResponseResult.
        return mRepositoryManager.obtainRetrofitService(UserService.class).buyGoods(body);
    }

    @Override
    public Observable<ResponseResult> checkOrder(RequestBody body) {
        // The goods bought here are vending orders, so they are confirmed on the Vending controller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).vcheckOrder(body);
    }

    @Override
    public Observable<ResponseResult> payGoods(RequestBody body, String payType) {
        // payType is the payfrom value: "3" WeChat, "2" Alipay; anything else goes without payfrom.
        UserService service = mRepositoryManager.obtainRetrofitService(UserService.class);
        // Because each test calls equals on the literal, a null payType does not throw. For
        // example, null or "1" fails both tests and falls through to plain payGoods, while "3"
        // selects payGoods4WX.
        if ("3".equals(payType)) {
            return service.payGoods4WX(body);
        } else if ("2".equals(payType)) {
            return service.payGoods4Ali(body);
        }
        return service.payGoods(body);
    }
}
