/*
 * Drives a personal-detail screen: each public method asks the contract Model for an Observable,
 * runs the request on an io thread, delivers the result on the Android main thread and hands it to
 * a View callback. All three pipelines have the same shape: a doOnSubscribe hook, a second
 * subscribeOn that puts that hook on the main thread, a doAfterTerminate hook for loading state,
 * lifecycle binding through RxUtils, and an ErrorHandleSubscriber that forwards failures to
 * mErrorHandler. The injected collaborators arrive through the constructor and are dropped in
 * onDestroy.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.PersonalDetailContract;
import com.zenretix.parkbox.mvp.model.entity.MeDetailData;
import com.zenretix.parkbox.mvp.model.entity.PersonShapeJoy;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class PersonalDetailPresenter extends BasePresenter<PersonalDetailContract.Model, PersonalDetailContract.View> {

    /**
     * Receives every failure from the three subscriptions through ErrorHandleSubscriber; none of
     * the pipelines overrides onError itself.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PersonalDetailPresenter(PersonalDetailContract.Model model, PersonalDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then releases the injected references; requests should be
     * started before this, since each pipeline reads mErrorHandler at subscribe time.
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
     * Fetches the detail record for cid and passes it to showMeDetail. The noLoading flag affects
     * only the end of the request: the start hook just logs, and hideLoading runs after
     * termination only when noLoading is true, so a caller passing false keeps control of its own
     * loading state.
     */
    public void getMeDetailData(MeDetailData cid, boolean noLoading) {
        // RxJava uses the subscribeOn nearest the source for the request itself (io), so the later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook above it onto the main thread,
        // where View calls may be made.
        mModel.getMeDetailData(cid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!noLoading) {//是否需要关闭刷新，可根据项目自行修改
                        }
                        Timber.tag("显示加载1111111").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // doAfterTerminate fires after onCompleted or onError has been passed
                    // downstream, so the conditional hide applies to both success and failure.
                    @Override
                    public void call() {
                        Timber.tag("关闭加载2222222222").w("+++++++++++++++++++++");
                        if (noLoading) {//是否需要关闭刷新，可根据项目自行修改
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeDetailResponsBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeDetailResponsBean meDetailResponsBean) {
                        mRootView.showMeDetail(meDetailResponsBean);
                    }
                });

    }

    /**
     * Uploads one multipart image part and shows the server's ResponseResult through
     * showLoadMessage; here loading is always shown when the subscription starts and always hidden
     * after it ends, whether the upload succeeds or fails.
     */
    public void uploadIconPhoto(MultipartBody.Part file) {
        mModel.uploadIconPhoto(file)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the second subscribeOn, before the io
                        // request starts.
                        mRootView.showLoading();
                        Timber.tag("显示加载33333333").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载444444444").w("+++++++++++++++++++++");
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.showLoadMessage(responseResult);
                    }
                });
    }

    /**
     * Loads the PersonShapeJoy data for cid and hands it to showShapeJoy; both hooks only log, so
     * this request never shows or hides the loading indicator.
     */
    public void getShapeJoy(MeDetailData cid) {
        mModel.getShapeJoy(cid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("显示加载55555555").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载6666666666").w("+++++++++++++++++++++");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PersonShapeJoy>(mErrorHandler) {
                    @Override
                    public void onNext(PersonShapeJoy personShapeJoy) {
                        mRootView.showShapeJoy(personShapeJoy);
                    }
                });

    }


}
