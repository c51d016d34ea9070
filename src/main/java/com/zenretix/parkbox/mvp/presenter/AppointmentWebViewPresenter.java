/*
 * Uploads a photo part and loads the user's resume through the injected model, delivering both
 * results to the view on the main thread. Each chain requests on an IO thread, moves its
 * doOnSubscribe hook to the main thread, binds to the view lifecycle and reports errors through
 * RxErrorHandler. The resume arrives as generic response data and is parsed again into UserResume
 * with the injected Gson.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.AppointmentWebViewContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserResume;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class AppointmentWebViewPresenter extends BasePresenter<AppointmentWebViewContract.Model, AppointmentWebViewContract.View> {
    private Gson gson;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AppointmentWebViewPresenter(AppointmentWebViewContract.Model model, AppointmentWebViewContract.View rootView
            , RxErrorHandler handler, Application application,
                                       ImageLoader imageLoader, AppManager appManager, Gson gson) {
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
        // Clears four injected helpers after the base teardown; gson keeps its reference and is
        // still needed by any late resume response.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //上传头像
    public void uploadIconPhoto(MultipartBody.Part file) {

        // Every upload response goes to showLoadMessage regardless of its code; the subscribe and
        // terminate hooks only log.
        mModel.uploadIconWebviewPhoto(file)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {

                        mRootView.showLoadMessage(responseResult);
                    }
                });
    }


    /**
     * 获取简历
     */
    public void getUserResume() {


        // hideLoading is called in onNext and again in doAfterTerminate, so on success it runs
        // twice and on error it still runs once.
        mModel.getUserResume()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {


                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.hideLoading();

                        // getCode() is dereferenced directly, so a response must carry a code;
                        // only "000" leads to parsing and a view call.
                        if (responseResult.getCode().equals("000")) {
                            // The data object is turned into text with toString() and parsed by
                            // Gson into UserResume, which requires that text to be JSON Gson
                            // accepts; a parse failure throws inside onNext.
                            UserResume userResume = gson.fromJson(responseResult.getData().toString(), UserResume.class);
                            mRootView.showUserResume(userResume);
                        }


                    }
                });
    }
}
