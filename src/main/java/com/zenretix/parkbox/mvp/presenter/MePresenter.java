/*
 * Loads the current user's profile through the model and hands it to the view as a UserResume.
 * getUserResume subscribes on the io scheduler, observes on the main thread, and parses the
 * response data with the injected Gson only when the response code equals the string "000". Unlike
 * the other request flows, nothing is shown on subscribe, but hideLoading is called both on each
 * emission and after the stream ends.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MeContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserResume;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Used only to turn the response data into a UserResume.
     */
    private Gson gson;

    @Inject
    public MePresenter(MeContract.Model model
            , MeContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
            , Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取个人信息
     */
    public void getUserResume(){
        mModel.getUserResume()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.<ResponseResult>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // Hides the indicator as soon as a result arrives; doAfterTerminate hides
                        // it again when the stream ends.
                        mRootView.hideLoading();
                       // A response whose code is not "000" gets no view callback beyond
                       // hideLoading; getCode() must not return null here.
                       if(responseResult.getCode().equals("000")){
                           // The data object's toString output is parsed as JSON, so this works
                           // only when that string is valid JSON for UserResume; a parse failure
                           // throws inside onNext.
                           UserResume userResume = gson.fromJson(responseResult.getData().toString(), UserResume.class);
                           mRootView.showUserResume(userResume);
                       }
                    }
                });
    }
}
