/*
 * Loads the splash screen's operation item. getOperation asks the model on an IO thread, receives
 * the result on the main thread and calls showOperation with the data, or with null when reading
 * the data or the request fails. onDestroy clears the injected references afterwards.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.SplashContract;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Request failures go to this handler through ErrorHandleSubscriber before the view is given
     * null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup; getOperation builds its subscriber
        // from mErrorHandler, so it has to run before this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取广告详细
     */
    public void getOperation() {
        // Unlike the scan requests, the subscribe and terminate hooks here only log, so the splash
        // request shows no loading indicator.
        mModel.getOperation()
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
                .subscribe(new ErrorHandleSubscriber<NetResponse<Operation>>(mErrorHandler) {
                    @Override
                    public void onNext(NetResponse<Operation> responseResult) {
                        // Reading and showing the data are guarded: an exception from getData or
                        // showOperation falls back to showOperation(null), so the splash flow
                        // still gets an answer.
                        try {
                            final Operation operation = responseResult.getData();
                            mRootView.showOperation(operation);
                        } catch (Exception e) {
                            mRootView.showOperation(null);
                            e.printStackTrace();
                        }
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The handler is told about the failure first, then the view receives null
                        // so it can go on without an operation.
                        super.onError(e);
                        mRootView.showOperation(null);
                    }
                });
    }
}
