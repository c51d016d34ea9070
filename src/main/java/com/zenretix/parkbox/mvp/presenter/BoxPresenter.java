/*
 * Drives the box home screen. Each request method runs a model call on an IO thread, observes it
 * on the Android main thread, binds it to the view's lifecycle, and passes results to a view
 * callback. Failures go to an ErrorHandleSubscriber built on the injected RxErrorHandler. Loading
 * indicators are hidden in doAfterTerminate, so they close on both success and error. Phone and
 * camera permissions are requested through PermissionUtil with the view's RxPermissions. The
 * injected helpers are nulled in onDestroy.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.BoxContract;
import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class BoxPresenter extends BasePresenter<BoxContract.Model, BoxContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Gson gson;

    @Inject
    public BoxPresenter(BoxContract.Model model, BoxContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager,Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson = gson;
    }

    /**
     * Releases the handler, app manager, image loader and application after the base teardown. A
     * request started after this would pass a null handler to its ErrorHandleSubscriber.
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
     * Missing coordinates do not cancel the home request: a toast is shown and each null becomes
     * an empty string. For example, lat=null and lng="116.4" sends "" and "116.4".
     */
    public void requestLogin(String lat, String lng) {
        if (lat == null || lng == null) {
            ToastUtil.showAnimToast(BaseApplication.getContext(),"初始化");
            if (lat == null) {
                lat = "";
            }
            if (lng == null) {
                lng = "";
            }
        }

        // The phone permission request does not gate the network call below, which starts right
        // away in either case.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);


        // The first subscribeOn puts the network call on the IO scheduler. The second only decides
        // that the doOnSubscribe action runs on the main thread, because in RxJava 1 the
        // subscribeOn nearest the source controls the source.
        mModel.getUsers("Index","home", lat, lng).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        Timber.tag("首页数据").w(userInfo.toString());
                        // Only code "000" updates the view. Any other code is dropped without a
                        // callback.
                        if (userInfo.getCode().equals("000")) {
                            // The data field is converted to its string form and parsed again with
                            // Gson, so showBanner receives a typed UserInfo.Data object.
                            UserInfo.Data data = gson.fromJson(userInfo.getData().toString(), UserInfo.Data.class);
                            mRootView.showBanner(data);
                        }
                    }
                });
    }

    public void requestPerssion() {

        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

                // Reached only from the success callback, so a denied camera permission never
                // opens the camera.
                mRootView.openCarma();
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    public void requestCoupon() {

        // No loading indicator is shown when this subscription starts, yet hideLoading still runs
        // once the stream ends.
        mModel.requestCoupon()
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
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BoxFirstCoupons>(mErrorHandler) {
                    @Override
                    public void onNext(BoxFirstCoupons responseResult) {
                        // On success, hideLoading is called both here and again from
                        // doAfterTerminate.
                        mRootView.hideLoading();
                        // Other codes produce no view update.
                        if (responseResult.getCode().equals("000")) {
                            mRootView.showRequestCoupon(responseResult);
                        }
                    }
                });

    }

    public void postPlayCard(RequestBody body) {
        mModel.postPlayCard(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the subscribeOn that follows this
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
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // The response goes to the view without a code check, so the view must
                        // handle failures reported in the body.
                        mRootView.showPlayCard(responseResult);

                    }
                });
    }


}
