/*
 * Loads one page of cash history for the view. getList gets the UserService Retrofit service from
 * the model's repository manager and runs the call on an IO thread. A loading indicator is shown
 * when the subscription starts and hidden when the stream completes or fails. Successful pages
 * reach showList on the main thread. Request errors go to the injected RxErrorHandler, and the
 * injected references are released in onDestroy.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.CashHistoryContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.CashHistoryBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class CashHistoryPresenter extends BasePresenter<CashHistoryContract.Model, CashHistoryContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    @Inject
    public CashHistoryPresenter(CashHistoryContract.Model model, CashHistoryContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * The page number is passed straight to getCashHistoryList without a range check, so the
     * caller controls paging.
     */
    public void getList(int page) {

        mModel.getRepositoryManager().obtainRetrofitService(UserService.class).getCashHistoryList(page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread, chosen by the subscribeOn that follows this
                        // step.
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
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.<CashHistoryBean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CashHistoryBean>(mErrorHandler) {
                    @Override
                    public void onNext(CashHistoryBean responseResult) {

                        // Only code "000" reaches showList. Other codes produce no view update
                        // beyond hiding the loader.
                        if (responseResult.getCode().equals("000")){
                            // Exceptions from showList are caught and printed, so they never reach
                            // the subscriber's error path or the RxErrorHandler.
                            try {

                                mRootView.showList(responseResult);
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                        }


                    }
                });

    }
}
