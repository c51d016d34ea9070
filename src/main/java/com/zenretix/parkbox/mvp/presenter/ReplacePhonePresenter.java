/*
 * Drives the replace-phone screen: each public method takes a request object, calls the matching
 * model method, and routes the single result to a view callback on the main thread, showing a
 * loading indicator while the call runs. Both methods share one pipeline shape: network work on an
 * io scheduler, subscription side effects and delivery on the main thread, lifetime tied to the
 * view, and errors passed to the RxErrorHandler stored at construction. onDestroy clears the
 * injected helpers, so requests must be started before it.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ReplacePhoneContract;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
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
public class ReplacePhonePresenter extends BasePresenter<ReplacePhoneContract.Model, ReplacePhoneContract.View> {
    /**
     * Set by the constructor and cleared in onDestroy; each request hands it to
     * ErrorHandleSubscriber, which receives failures because onNext is the only callback
     * overridden.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ReplacePhonePresenter(ReplacePhoneContract.Model model, ReplacePhoneContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 原来的手机获取验证码
     */
    public void getReplaceCode(PhoneBean phone) {
        // The later subscribeOn(mainThread) decides where subscription starts, so the
        // doOnSubscribe below runs showLoading on the UI thread; the earlier subscribeOn(io) then
        // moves the model call itself onto the io scheduler.
        mModel.getReplaceCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // doAfterTerminate fires after onCompleted or onError, so the indicator is
                    // hidden on success and failure alike, but not when the subscription is cut by
                    // unsubscribing first.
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

                        // The presenter does not inspect the response; the view's
                        // onPhoneCodeResult receives it as is.
                        mRootView.onPhoneCodeResult(responseResult);
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");

                    }
                });


    }

    /**
     * 手机验证
     */
    public void replaceValidata(RequestBody body){
        // Same thread arrangement as getReplaceCode. The result reaches the view through
        // onReplaceValidataResult.
        mModel.replaceValidata(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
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

                        // As with onPhoneCodeResult, the view gets the response unexamined, on the
                        // main thread set by observeOn.
                        mRootView.onReplaceValidataResult(responseResult);

                    }
                });
    }
}
