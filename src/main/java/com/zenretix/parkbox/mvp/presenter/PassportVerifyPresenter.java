/*
 * Sends two multipart photo uploads and a verify request through the model. All three methods run
 * the same pipeline. The view's loading indicator is shown when the request is subscribed and the
 * model call runs on an io thread. The reply arrives on the main thread, and the indicator is
 * hidden once the request ends, whether it succeeded or failed. The upload methods only test for
 * the "000" code, while verify passes every reply to the view. The presenter keeps no request
 * state between calls, so this class imposes no order on them.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.PassportVerifyContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.VerifyRequest;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class PassportVerifyPresenter extends BasePresenter<PassportVerifyContract.Model, PassportVerifyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PassportVerifyPresenter(PassportVerifyContract.Model model, PassportVerifyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Only references are cleared. A request started after this would pass a null handler to
        // ErrorHandleSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call starts an independent request, so two quick calls run two uploads and each one
     * shows and hides the loading indicator on its own.
     */
    public void uploadHandPhoto(MultipartBody.Part file) {
        // The subscribeOn(mainThread) placed after doOnSubscribe lets showLoading run on the main
        // thread. The earlier subscribeOn(io) keeps the upload itself off it.
        mModel.uploadHandPhoto(file).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        // doAfterTerminate fires after completion or error, so a failed upload
                        // still hides the indicator. In RxJava 1 it does not fire on a bare
                        // unsubscribe.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // A reply with another code reaches onNext but changes nothing. Transport
                        // and parsing errors go through mErrorHandler instead.
                        if (responseResult.getCode().equals("000")) {
                            responseResult.getData();
                        }
                    }
                });
    }

    /**
     * Runs the same pipeline as uploadHandPhoto. Only the model method that receives the part
     * differs.
     */
    public void uploadFacePhoto(MultipartBody.Part file) {
        mModel.uploadFacePhoto(file).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        // The indicator is hidden after success or error alike, matching the
                        // showLoading in doOnSubscribe.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        if (responseResult.getCode().equals("000")) {
                            responseResult.getData();
                        }
                    }
                });
    }

    /**
     * Unlike the two uploads, this method hands its result to the view.
     */
    public void verify(VerifyRequest verifyRequest) {
        mModel.verify(verifyRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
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
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                       // The code is not checked here, so a failure reply also reaches
                       // showSuccessMsg. The view must read responseResult itself to tell success
                       // from failure.
                       mRootView.showSuccessMsg(responseResult);

                    }
                });
    }
}
