/*
 * Serves the profile-editing screen with three UserService calls: an avatar upload, and account
 * bind and unbind requests. Each method looks up the Retrofit service through the repository
 * manager and returns its Observable directly. The bind and unbind calls also send the channel
 * value read from the application metadata. onDestroy releases the injected Gson and Application
 * after the base cleanup.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MeMessageContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

@ActivityScope
public class MeMessageModel extends BaseModel implements MeMessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MeMessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 上传图片
     */
    @Override
    public Observable<ResponseResult> uploadIconPhoto(MultipartBody.Part multipartBody) {
        // The multipart part is sent unchanged, so its form-field name and content type must
        // already be set by the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadIconPhoto(multipartBody);
    }


    /**
     * 绑定微信
     */
    @Override
    public Observable<ResponseResult> bindingWx(LoginRequest loginRequest, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindingWx(loginRequest, BaseApplication.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"));
    }


    /**
     * 解绑定微信
     */
    @Override
    public Observable<ResponseResult> unBindingWx(LoginRequest loginRequest, String code) {
        // Uses the same metadata lookup as bindingWx, so both requests carry the same channel
        // value.
        return mRepositoryManager.obtainRetrofitService(UserService.class).unBindingWx(loginRequest, BaseApplication.getAppMetaData(BaseApplication.getContext(), "UMENG_CHANNEL"));
    }
}
