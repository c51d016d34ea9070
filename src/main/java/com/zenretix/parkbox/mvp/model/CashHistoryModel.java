/*
 * An activity-scoped model that defines no requests of its own. It exposes the base class's
 * repository manager so that callers can obtain services themselves, and it drops its Gson and
 * Application references in onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.CashHistoryContract;

import javax.inject.Inject;

@ActivityScope
public class CashHistoryModel extends BaseModel implements CashHistoryContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CashHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public IRepositoryManager getRepositoryManager() {
        // Gives callers the base class's mRepositoryManager field directly, so they can call
        // obtainRetrofitService themselves.
        return mRepositoryManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and releases the two references this model holds.
        this.mGson = null;
        this.mApplication = null;
    }
}
