/*
 * Fetches time-order data for a box id through the model and hands the decoded TimeOrder to the
 * view. getTimeOrderInfo builds a single Rx chain. The model request is subscribed on the io
 * scheduler, and the loading indicator is shown and hidden on the main thread around it. The
 * response's data string is parsed with the injected Gson before it reaches the view. Failures go
 * to the shared RxErrorHandler; the view gets no callback for them.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.TimeOrderContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.TimeOrder;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class TimeOrderPresenter extends BasePresenter<TimeOrderContract.Model, TimeOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Gson gson;

    /**
     * Built by TimeOrderPresenter_Factory. The model and view pass to BasePresenter, and the
     * methods below reach them as mModel and mRootView.
     */
    @Inject
    public TimeOrderPresenter(TimeOrderContract.Model model, TimeOrderContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager, Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson = gson;
    }

    /**
     * The base teardown runs first; then the injected collaborators are released so a destroyed
     * presenter keeps no references to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getTimeOrderInfo(String boxId) {
        // The first subscribeOn(io) sits nearest the source, so the request runs off the main
        // thread. The later subscribeOn(mainThread) only decides where doOnSubscribe runs, which
        // keeps showLoading on the UI thread.
        mModel.timeOrder("Venue", "order", boxId).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            // Runs after both completion and error, so the indicator never stays visible after a
            // failed request.
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
            @Override
            public void onNext(ResponseResult jsonObjectResponse) {
                // Logs the whole response at warn level before any parsing, so it is recorded even
                // if decoding fails.
                Timber.tag("预约时间信息").w(jsonObjectResponse.toString());
                String data = jsonObjectResponse.getData();
                // Gson throws JsonSyntaxException when data is not valid JSON for TimeOrder.
                TimeOrder timeOrder = gson.fromJson(data, TimeOrder.class);
                mRootView.refreshTimeOrder(timeOrder);
            }
        });

    }
}
