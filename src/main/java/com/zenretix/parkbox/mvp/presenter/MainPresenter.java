/*
 * Backs the main screen. It asks for location permission and announces a grant on the default
 * EventBus. It also loads the user's resume through the model, parses the reply's data with Gson
 * and hands it to the view. The request subscribes on an IO thread, delivers on the main thread
 * and is tied to the view's lifecycle.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MainContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserResume;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Gson gson;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager,Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson = gson;
    }

    @Override
    public void onDestroy() {
        // Releases the error handler, app manager, image loader and application after the base
        // cleanup; gson stays set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Exposes the injected AppManager; it returns null once onDestroy has run.
     */
    public AppManager getAppManager() {
        return mAppManager;
    }
    /**
     * 运行时权限
     */
    public void requestPerssion() {
        // On a grant, the plain string "LOCATIONSUCCESS" is posted, so only subscribers to String
        // events on the default bus receive it. Denial is left to PermissionUtil and
        // mErrorHandler.
        PermissionUtil.location(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                EventBus.getDefault().post("LOCATIONSUCCESS");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }
    /**获取并展示用户信息*/
    public void getUserResume() {
        // No loading indicator is shown here, yet hideLoading is called both in onNext and after
        // the chain terminates.
        mModel.getUserResume()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.<ResponseResult>bindToLifecycle(mRootView))//使用Rxlifecycle,使Subscription和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.hideLoading();
                                // Only code "000" is treated as success, and any other code is
                                // dropped without a message. The data is parsed from its
                                // toString() form.
                                if (responseResult.getCode().equals("000")) {
                                    UserResume userResume = gson.fromJson(responseResult.getData().toString(), UserResume.class);
                                    mRootView.showUserResume(userResume);
                                }
                            }
                        });
    }
}
