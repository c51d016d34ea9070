/*
 * Holds the repository manager for OpenParkboxInfoContract and hands it out through
 * getRepositoryManager(), so callers fetch their own services instead of calling model methods.
 * onDestroy() runs the base cleanup and then clears the stored Gson and Application.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OpenParkboxInfoContract;

import javax.inject.Inject;

@ActivityScope
public class OpenParkboxInfoModel extends BaseModel implements OpenParkboxInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OpenParkboxInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
