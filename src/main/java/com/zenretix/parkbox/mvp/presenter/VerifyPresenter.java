/*
 * Sends a verification request through the model and reports the outcome to the view. verify shows
 * a loading indicator on the main thread, runs the model call on the io scheduler, and delivers
 * results on the main thread. Every response goes to the view unfiltered. On failure, the shared
 * RxErrorHandler is notified first and then the view is told about the network error. The loading
 * indicator is hidden after either outcome.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.VerifyContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.VerifyRequest;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class VerifyPresenter extends BasePresenter<VerifyContract.Model, VerifyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by VerifyPresenter_Factory. The model and view pass to BasePresenter, which exposes
     * them to verify as mModel and mRootView.
     */
    @Inject
    public VerifyPresenter(VerifyContract.Model model, VerifyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected collaborators once the base teardown has finished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void verify(VerifyRequest verifyRequest) {
        // subscribeOn(io) is nearest the source, so it sets the thread for the request. The
        // following subscribeOn(mainThread) places doOnSubscribe, and with it showLoading, on the
        // UI thread.
        mModel.verify(verifyRequest).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
                Timber.tag("显示加载").w("++++++++++++++++++++++");
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            // Also runs when the request fails, so the indicator is hidden after both onNext and
            // onError paths.
            @Override
            public void call() {
                Timber.tag("关闭加载").w("+++++++++++++++++++++");
                mRootView.hideLoading();
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
            @Override
            public void onNext(ResponseResult responseResult) {
                // The response is passed on as received; any checking of its code is left to the
                // view.
                mRootView.showResult(responseResult);
            }

            @Override
            public void onError(Throwable e) {
                // Calls the base handling first so the RxErrorHandler still sees the error.
                // Removing this call would leave only the view callback.
                super.onError(e);
                mRootView.showNetError();
            }
        });

    }

}
