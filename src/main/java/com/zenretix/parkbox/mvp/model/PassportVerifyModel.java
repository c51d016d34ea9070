/*
 * Activity-scoped model for passport verification that turns hand-photo and face-photo uploads and
 * a verify request into calls on UserService, obtained from the repository manager on each call.
 * The Observables come back unsubscribed, so scheduling and subscription stay with the caller.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.PassportVerifyContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.VerifyRequest;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

@ActivityScope
public class PassportVerifyModel extends BaseModel implements PassportVerifyContract.Model {

    private Gson mGson; //用于解析json数据
    private Application mApplication;

    @Inject
    public PassportVerifyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Clears the Gson and Application references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The multipart part is passed straight through; the hand and face uploads differ only in
     * which service method they call.
     */
    @Override
    public Observable<ResponseResult> uploadHandPhoto(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadHandPhoto(file);
    }

    @Override
    public Observable<ResponseResult> uploadFacePhoto(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadFacePhoto(file);
    }

	/**
	 * Besides the request body, verify sends a channel string that BaseApplication.getAppMetaData
	 * looks up for the app context under the key on the next line, fetched anew on every call.
	 */
	@Override
	public Observable<ResponseResult> verify(VerifyRequest verifyRequest) {
		return mRepositoryManager.obtainRetrofitService(UserService.class).verify(verifyRequest,
				BaseApplication.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"));
	}
}
