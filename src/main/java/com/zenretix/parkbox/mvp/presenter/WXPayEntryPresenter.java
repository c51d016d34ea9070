/*
 * Sends order-check requests for a payment entry screen and reports successful outcomes to the
 * view. checkOrder and vcheckOrder build the same Rx chain and differ only in which model method
 * supplies the observable. Each chain shows a loading indicator on the main thread, runs the
 * request on the io scheduler, and delivers results on the main thread. Only a response code of
 * "000" reaches the view. Errors go to the shared RxErrorHandler, and the indicator is hidden
 * after completion or failure.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.WXPayEntryContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class WXPayEntryPresenter extends BasePresenter<WXPayEntryContract.Model, WXPayEntryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by Dagger. The model and view pass to BasePresenter, and both check methods use them
     * as mModel and mRootView.
     */
    @Inject
    public WXPayEntryPresenter(WXPayEntryContract.Model model, WXPayEntryContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected collaborators after the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * body is passed straight to the model; this presenter neither builds nor inspects it.
     */
    public void checkOrder(RequestBody body) {
        // The subscribeOn(io) nearest the source sets the request thread. The later
        // subscribeOn(mainThread) keeps showLoading on the UI thread.
        mModel.checkOrder(body).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
                Timber.tag("显示加载").w("++++++++++++++++++++++");
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            // Runs on both completion and error, so the indicator is always cleared.
            @Override
            public void call() {
                Timber.tag("关闭加载").w("+++++++++++++++++++++");
                mRootView.hideLoading();
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
            @Override
            public void onNext(ResponseResult responseResult) {
                // Only the code "000" triggers showSussess. For example, a response with code
                // "001" completes with no view callback except hideLoading.
                if (responseResult.getCode().equals("000")){
                    mRootView.showSussess(responseResult);
                }
            }

        });
    }

    /**
     * Same flow as checkOrder, but the request comes from mModel.vcheckOrder instead of
     * mModel.checkOrder.
     */
    public void vcheckOrder(RequestBody body) {
        mModel.vcheckOrder(body).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
                Timber.tag("显示加载").w("++++++++++++++++++++++");
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            // Hides the indicator whether the request succeeded or failed.
            @Override
            public void call() {
                Timber.tag("关闭加载").w("+++++++++++++++++++++");
                mRootView.hideLoading();
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
            @Override
            public void onNext(ResponseResult responseResult) {
                // As in checkOrder, any code other than "000" leaves the view without a result
                // callback.
                if (responseResult.getCode().equals("000")){
                    mRootView.showSussess(responseResult);
                }
            }

        });
    }

}
