/*
 * Network model for verification. verify looks up UserService through the repository manager
 * inherited from BaseModel, passes along the request and a channel value read from app metadata,
 * and returns the Observable for the caller to subscribe to.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.VerifyContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.VerifyRequest;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class VerifyModel extends BaseModel implements VerifyContract.Model {
    /**
     * Set by the constructor; onDestroy sets both to null, so they cannot be used after
     * destruction.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public VerifyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The second argument is looked up again on every call, using the static application context
     * rather than mApplication, under the meta-data key named in the call.
     */
    @Override
    public Observable<ResponseResult> verify(VerifyRequest verifyRequest) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .verify(verifyRequest,BaseApplication.getAppMetaData(BaseApplication.getContext(),"UMENG_CHANNEL"));
    }
}
