/*
 * Sends a nickname-save request body through the injected model and hands the server's
 * ResponseResult to the view. saveName builds one RxJava pipeline: the request runs on the io
 * scheduler, the view's loading indicator is shown when the subscription starts and hidden after
 * the stream ends, and a successful emission reaches onSaveResult on the main thread. The
 * collaborator fields are set by the injecting constructor and cleared in onDestroy, so saveName
 * must only be called before destruction.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.MeMessageNameContract;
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
public class MeMessageNamePresenter extends BasePresenter<MeMessageNameContract.Model, MeMessageNameContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber, so request errors go to this shared handler rather
     * than to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MeMessageNamePresenter(MeMessageNameContract.Model model
            , MeMessageNameContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the references are dropped; after this mErrorHandler is
     * null, so a later saveName would hand null to its subscriber.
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
     * 保存昵称
     *
     * @param requestBody 请求体
     */
    public void saveName(RequestBody requestBody) {
        // The first subscribeOn puts the model call on the io scheduler, and the later
        // subscribeOn(mainThread) governs the doOnSubscribe step above it, so showLoading runs on
        // the main thread.
        mModel.saveName(requestBody)
                .subscribeOn(Schedulers.io())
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
                .compose(RxUtils.<ResponseResult>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.onSaveResult(responseResult);
                    }
                });
    }

}
