/*
 * Activity-scoped model for CalendarContract whose one call, getMonthOrder, obtains OrderService
 * from the repository manager and returns the Observable of SignBean for the caller's RequestBody
 * unchanged.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.CalendarContract;
import com.zenretix.parkbox.mvp.model.api.service.OrderService;
import com.zenretix.parkbox.mvp.model.entity.SignBean;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class CalendarModel extends BaseModel implements CalendarContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CalendarModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * This goes through OrderService rather than the UserService most other models here use; the
     * body is the only argument, so everything the request selects travels in it.
     */
    @Override
    public Observable<SignBean> getMonthOrder(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getMonthOrder(body);
    }
}
