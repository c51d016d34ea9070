/*
 * Loads a page of FootHistoryBean data for the view and shows a loading state while the request
 * runs. getList obtains a UserService from the model's repository manager, subscribes on the io
 * scheduler and handles the result on the main thread. showLoading and hideLoading bracket the
 * request on both success and error, and only a result with code "000" is passed to showList.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ParkboxTitleFootContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.FootHistoryBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class ParkboxTitleFootPresenter extends BasePresenter<ParkboxTitleFootContract.Model, ParkboxTitleFootContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ParkboxTitleFootPresenter(ParkboxTitleFootContract.Model model, ParkboxTitleFootContract.View rootView, RxErrorHandler handler, Application application,
                                     ImageLoader imageLoader, AppManager appManager) {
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
     * page goes straight to the service; this presenter keeps no counter, so the caller tracks
     * paging.
     */
    public void getList(int page) {
        // The io subscribeOn runs the request off the main thread, while the later mainThread
        // subscribeOn makes the doOnSubscribe hook run on the main thread. Errors go to
        // mErrorHandler instead of onNext.
        mModel.getRepositoryManager().obtainRetrofitService(UserService.class).getFootHistoryList(page)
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
                    // Runs after success or error, so hideLoading always follows showLoading.
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FootHistoryBean>(mErrorHandler) {
                    @Override
                    public void onNext(FootHistoryBean responseResult) {
                        // Other codes are dropped without any call to the view.
                        if (responseResult.getCode().equals("000")) {
                            // An exception thrown by the view while showing the list is caught and
                            // printed here instead of propagating out of onNext.
                            try {
                                mRootView.showList(responseResult);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
