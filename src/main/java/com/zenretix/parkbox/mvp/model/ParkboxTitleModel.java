/*
 * Activity-scoped title model with no data calls of its own; it passes the repository manager to
 * BaseModel and keeps the Gson and Application until it is destroyed.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.ParkboxTitleContract;

import javax.inject.Inject;

@ActivityScope
public class ParkboxTitleModel extends BaseModel implements ParkboxTitleContract.Model {
    private Gson mGson; //用于解析json数据
    private Application mApplication;

    @Inject
    public ParkboxTitleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

	/**
	 * Returns the mRepositoryManager field that BaseModel holds.
	 */
	@Override
	public IRepositoryManager getRepositoryManager() {
		return mRepositoryManager;
	}

    /**
     * Clears the local references after the base cleanup, so later reads of either field return
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
