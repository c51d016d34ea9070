/*
 * Backs the main screen with a token refresh and a user-profile fetch. Both return Observables
 * from Retrofit services obtained through the repository manager. The refresh path builds its
 * encrypted request body itself, while the profile fetch is a direct pass-through. onDestroy
 * clears the injected Gson and Application after the base cleanup.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.library.utils.Base64Utils;
import com.rentenix.library.utils.DesUtils;
import com.rentenix.library.utils.RSAUtils;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MainContract;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.EncodeRequest;
import com.zenretix.parkbox.mvp.model.entity.RefreshTokenRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * 刷新Token信息
     * 请求体经 DES 加密，密钥经 RSA 公钥加密后 Base64 编码作为签名；失败时返回 null
     */
    @Override
    public Observable<ResponseResult> refreshToken(RefreshTokenRequest refreshTokenRequest, String UUID) {
        Gson gson = new Gson();
        Observable<ResponseResult> responseResultObservable = null;
        // Everything that can throw sits inside the try. A null UUID, a serialisation failure or
        // an encryption failure all end in the catch, which leaves the result null.
        try {
            String reportRequestStr = gson.toJson(refreshTokenRequest);
            String data = DesUtils.encode(reportRequestStr);
            // getBytes() uses the platform default charset, so the bytes that get encrypted depend
            // on the device's default encoding.
            String des = Base64Utils.encode(RSAUtils.encryptByPublicKey(UUID.getBytes(), RSAUtils.PUBLIC_KEY_VALUE));
            EncodeRequest encodeRequest = new EncodeRequest(data, des);
            // Reached only if all encoding steps above succeed.
            responseResultObservable = mRepositoryManager.obtainRetrofitService(CommonService.class).refreshToken(encodeRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers must check for null before subscribing, since any exception above is swallowed
        // after its stack trace is printed.
        return responseResultObservable;
    }

    /**
     * 获取用户信息
     */
    @Override
    public Observable<ResponseResult> getUserResume() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
