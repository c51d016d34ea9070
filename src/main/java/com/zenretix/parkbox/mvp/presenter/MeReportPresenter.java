/*
 * Sends the two requests of the report screen through the injected model. postReportData posts a
 * MeReportBean, and uploadIconPhoto posts a multipart image part with an fid. Both use the same
 * RxJava 1 chain: the model call subscribes on the IO scheduler, the subscribe hook and every
 * result run on the main thread, the stream passes through RxUtils.bindToLifecycle for the view,
 * and errors go to the injected RxErrorHandler. Results reach the view through responceData for
 * reports and showLoadMessage for uploads. onDestroy clears the injected collaborators this class
 * keeps.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.MeReportContract;
import com.zenretix.parkbox.mvp.model.entity.MeReportBean;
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
public class MeReportPresenter extends BasePresenter<MeReportContract.Model, MeReportContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Dagger calls this through MeReportPresenter_Factory, which passes the arguments in this
     * exact order. The base class supplies the mModel and mRootView used below.
     */
    @Inject
    public MeReportPresenter(MeReportContract.Model model, MeReportContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    /**
     * The base teardown runs first, and then the four references kept here are set to null so the
     * presenter no longer holds them.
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
     * Shows loading when the request is subscribed, hides it when the request terminates, and
     * passes any emitted ResponseResult unchanged to responceData without checking its code.
     */
    public void postReportData(MeReportBean meReportBean) {

        // In RxJava 1 the subscribeOn nearest the source decides where the model call subscribes,
        // here IO. The later subscribeOn(mainThread) decides where doOnSubscribe runs, so
        // showLoading touches the view on the main thread.
        mModel.postReportData(meReportBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                                       @Override
                                       public void call() {
                                           // 显示进度条
                                           mRootView.showLoading();
                                           Timber.tag("显示加载").w("++++++++++++++++++++++");
                                       }
                                   }
                ).subscribeOn(AndroidSchedulers.mainThread())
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
                        mRootView.responceData(responseResult);
                    }
                });

    }

    /**
     * 上传图片
     */
    public void uploadIconPhoto(MultipartBody.Part file, String fid) {
        mModel.uploadIconPhoto(file, fid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                                       @Override
                                       public void call() {
                                           Timber.tag("显示加载33333333").w("++++++++++++++++++++++");
                                       }
                                   }
                ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载444444444").w("+++++++++++++++++++++");
                    }
                })
                .compose(RxUtils.<ResponseResult>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.showLoadMessage(responseResult);
                    }
                });
    }
}
