/*
 * Drives the profile-message screen: uploading an avatar, authorizing through the WeChat platform
 * of ShareSDK, and binding or unbinding WeChat through the model. The three network methods share
 * one RxJava shape: model call on the io scheduler, loading shown on subscribe and hidden after
 * termination, results delivered on the main thread to a view callback, and errors routed through
 * mErrorHandler. requestWeChatLogin works through ShareSDK listener callbacks instead and forwards
 * a successful authorization to the view's goLogin. Injected fields are cleared in onDestroy.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.MeMessageContract;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class MeMessagePresenter extends BasePresenter<MeMessageContract.Model, MeMessageContract.View> {
    /**
     * Shared by the subscribers of all three network methods; it is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MeMessagePresenter(MeMessageContract.Model model
            , MeMessageContract.View rootView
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
     * Base teardown runs first and the fields are nulled afterwards, so none of the request
     * methods should be started after this.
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
     * 上传头像
     *
     * @param file 头像文件
     */
    public void uploadIconPhoto(MultipartBody.Part file) {
        // Sends the multipart avatar part; subscribeOn(io) governs the request, while the later
        // subscribeOn(mainThread) makes the doOnSubscribe showLoading run on the main thread.
        mModel.uploadIconPhoto(file)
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
                        // Every emitted result goes to showLoadMessage whatever its code, so the
                        // view decides what the result means.
                        mRootView.showLoadMessage(responseResult);
                    }
                });
    }

    /**
     * 请求微信登录接口
     */
    public void requestWeChatLogin() {
        // Shown before the platform is touched; each of the three listener callbacks below hides
        // it again, so completion, error and cancel all end the loading state.
        mRootView.showLoading();
        final Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.SSOSetting(false);
        // The listener is attached before showUser, so the outcome of that call reaches these
        // callbacks.
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                mRootView.hideLoading();
                // Passes the platform, action code and user map to the view unchanged.
                mRootView.goLogin(platform, i, hashMap);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                mRootView.hideLoading();
                // Matching is by simple class name, so a class with one of these names from any
                // package triggers the message, and a subclass with a different name falls into
                // the else branch.
                String className = throwable.getClass().getSimpleName();
                // Only these three names show the not-installed message; every error path, matched
                // or not, ends with removeAccount(true).
                if ("WechatClientNotExistException".equals(className)
                        || "WechatTimelineNotSupportedException".equals(className)
                        || "WechatFavoriteNotSupportedException".equals(className)) {
                    mRootView.showMessage("未安装微信客户端");
                    weixin.removeAccount(true);
                } else {
                    weixin.removeAccount(true);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                mRootView.hideLoading();
            }
        });
        // 判断指定平台是否已经完成授权
        if (weixin.isAuthValid()) {
            weixin.removeAccount(true);
        }
        // Starts the platform action; its result arrives only through the listener set above, not
        // as a return value.
        weixin.showUser(null);
    }

    /**
     * 绑定微信
     */
    public void bindingWx(LoginRequest loginRequest, final String option) {
        // option and the LoginRequest are passed to the model unchanged; this method inspects
        // neither.
        mModel.bindingWx(loginRequest, option)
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
                        // Runs on the main thread because of the observeOn above.
                        mRootView.onBindingWxResult(responseResult);
                    }
                });
    }

    /**
     * 解绑微信
     */
    public void unBindingWx(LoginRequest loginRequest, final String option) {
        // Mirrors bindingWx, but calls the model's unbind request and reports through
        // onUnBindingWxResult.
        mModel.unBindingWx(loginRequest, option)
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
                        // Reached only on onNext; an error goes to mErrorHandler and gives the
                        // view no result callback.
                        mRootView.onUnBindingWxResult(responseResult);
                    }
                });
    }
}
