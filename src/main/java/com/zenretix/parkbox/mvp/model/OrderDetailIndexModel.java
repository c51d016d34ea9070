/*
 * Wraps the network calls for OrderDetailIndexContract.Model. Each method obtains a Retrofit
 * service from the inherited repository manager and returns its Observable as is. Detail lookup
 * and cancellation use UserService, a second detail lookup uses OrderService, and postPlayCard
 * uses CommonService.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderDetailIndexContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.OrderService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class OrderDetailIndexModel extends BaseModel implements OrderDetailIndexContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public OrderDetailIndexModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    super(repositoryManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  /**
   * The base cleanup runs first, then the Gson and Application references are cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Has the same service method name as the OrderService lookup used by getOrderDetails, but this
   * one is on UserService and emits BoxlistDetail instead of ResponseResult.
   */
  @Override
  public Observable<BoxlistDetail> getOrderDetail(String id) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getOrderDetail(id);
  }

  /**
   * Cancellation emits a BoxlistDetail, the same type as the UserService detail lookup.
   */
  @Override
  public Observable<BoxlistDetail> cancelAppointment(RequestBody paramterBody) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).cancelAppointment(paramterBody);
  }

  @Override
  public Observable<ResponseResult> getOrderDetails(String orderid) {
    return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderDetail(orderid);
  }

  @Override
  public Observable<ResponseResult> postPlayCard(RequestBody body) {
    return mRepositoryManager.obtainRetrofitService(CommonService.class).postPlayCard(body);
  }
}
