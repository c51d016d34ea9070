/*
 * Activity-scoped model for phone login that maps an EncodeRequest login, a code request and a
 * LoginRequest login onto UserService calls obtained from the repository manager. Both login calls
 * attach the location pair and a channel string from app meta-data, and every method returns the
 * service Observable unsubscribed.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.PhoneLoginContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.EncodeRequest;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PhoneLoginModel extends BaseModel implements PhoneLoginContract.Model {

	private Gson mGson; //用于解析json数据
	private Application mApplication;

	@Inject
	public PhoneLoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		mGson = gson;
		mApplication = application;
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
	 * lat and lng are forwarded as given, and the last argument is looked up from the app
	 * context's meta-data under the channel key on each call rather than cached.
	 */
	@Override
	public Observable<ResponseResult> login(EncodeRequest info, String lat, String lng, String key) {
		return mRepositoryManager.obtainRetrofitService(UserService.class)
				.login(info, lat, lng,
						BaseApplication.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"));
	}

	/**
	 * Only the PhoneBean is sent; no location or channel value goes with this request.
	 */
	@Override
	public Observable<ResponseResult> getCode(PhoneBean phone) {
		return mRepositoryManager.obtainRetrofitService(UserService.class)
				.getCode(phone);
	}

	@Override
	public Observable<ResponseResult> phoneLogin(LoginRequest info, String lat, String lng, String key) {
		return mRepositoryManager.obtainRetrofitService(UserService.class)
				.phoneLogin(info, lat, lng,
						BaseApplication.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"));
	}
}
