/*
 * Activity-scoped model for the title-foot contract that holds the repository manager through
 * BaseModel and keeps the Gson and Application it was given until onDestroy.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.ParkboxTitleFootContract;

import javax.inject.Inject;

@ActivityScope
public class ParkboxTitleFootModel extends BaseModel implements ParkboxTitleFootContract.Model {
    private Gson mGson; //用于解析json数据
    private Application mApplication;

    @Inject
    public ParkboxTitleFootModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

	/**
	 * Exposes the repository manager field inherited from BaseModel, as set by the constructor.
	 */
	@Override
	public IRepositoryManager getRepositoryManager() {
		return mRepositoryManager;
	}

    /**
     * The base cleanup runs first, then both references are cleared, so they read null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
