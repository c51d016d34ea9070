/*
 * Loads the credit configuration card and hands it to the view. getList builds an RxJava 1 chain
 * that calls UserService.getCreditConfigCard on the IO scheduler, shows the view's loader on the
 * main thread when subscribed, and delivers the result and the hide step on the main thread.
 * Dagger supplies every collaborator through the constructor, and onDestroy releases them.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.OpenParkboxInfoContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.CreditConfigBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class OpenParkboxInfoPresenter extends BasePresenter<OpenParkboxInfoContract.Model, OpenParkboxInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OpenParkboxInfoPresenter(OpenParkboxInfoContract.Model model, OpenParkboxInfoContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Lets the base class tear down first, then drops this presenter's references; a subscriber
     * already created keeps the handler it was given.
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
     * Calls the Retrofit service obtained from the repository manager directly, not a model
     * method. The first subscribeOn (IO) decides where the request runs, because in RxJava 1 the
     * one nearest the source wins; the later main-thread subscribeOn only moves side effects
     * placed above it, such as showLoading, onto the UI thread.
     */
    public void getList() {
        mModel.getRepositoryManager().obtainRetrofitService(UserService.class)
                .getCreditConfigCard()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CreditConfigBean>(mErrorHandler) {
                    @Override
                    public void onNext(CreditConfigBean responseResult) {
                        mRootView.showList(responseResult);
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                    }
                });
    }

}
