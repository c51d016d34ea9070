/*
 * Fetches a state result for the given request body and shows it on the view. getState runs the
 * model call on the io scheduler. It shows the loading indicator when subscribed, hides it after
 * the call ends with success or error, and passes errors to the injected RxErrorHandler. Only a
 * response whose code is "000" reaches the view; any other code just ends with the loading hidden.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ExchangeContract;
import com.zenretix.parkbox.mvp.model.entity.FackResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class ExchangePresenter extends BasePresenter<ExchangeContract.Model, ExchangeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ExchangePresenter(ExchangeContract.Model model, ExchangeContract.View rootView, RxErrorHandler handler,
                             Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Releases the injected collaborators after the base class's own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //状态
    public void getState(RequestBody body) {
        // The first subscribeOn(io) decides where the request runs; the later subscribeOn(main)
        // puts showLoading on the main thread.
        mModel.getState(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        // Runs after success or error alike, pairing with the showLoading call
                        // above.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FackResult>(mErrorHandler) {
                    @Override
                    public void onNext(FackResult fackResult) {
                        // Other codes are dropped without telling the view.
                        if (fackResult.getCode().equals("000")) {
                            mRootView.showState(fackResult);
                        }
                    }
                });
    }
}
