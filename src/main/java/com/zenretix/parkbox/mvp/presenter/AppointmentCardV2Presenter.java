/*
 * Fetches one page of card data through the injected model and passes it to the view on the main
 * thread. The request subscribes on an IO thread, the subscribe and terminate hooks only write log
 * lines, the stream is bound to the view's lifecycle, and errors go to the injected
 * RxErrorHandler. For page 1 the view's loading indicator is hidden when a result arrives, and the
 * data reaches the view only when the response code equals "000".
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.AppointmentCardV2Contract;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class AppointmentCardV2Presenter extends BasePresenter<AppointmentCardV2Contract.Model, AppointmentCardV2Contract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AppointmentCardV2Presenter(AppointmentCardV2Contract.Model model, AppointmentCardV2Contract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; any later callback that reads these fields sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * page is captured by every callback below: it decides whether hideLoading runs, and it is
     * handed back unchanged so the view knows which page the data belongs to.
     */
    public void getAllCardMassage(RequestBody body, final int page) {

        // The first subscribeOn(io) decides where the request runs; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook above it onto the main thread,
        // and observeOn makes onNext safe for view calls.
        mModel.getAllCardMassage(body, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (page==1){
                        }
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        if (page==1){
                        }

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseRet>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseRet responseResult) {
                        if (page==1){
                            // Hiding happens before the code check, so a page-1 response with any
                            // code still clears the indicator, while later pages leave it alone.
                            mRootView.hideLoading();
                        }
                        // getCode() is dereferenced directly, so the response must carry a code;
                        // any other code produces no view call here.
                        if (responseResult.getCode().equals("000")){
                            mRootView.showAllCardMassage(responseResult.getData(),page);
                        }


                    }
                });
    }

}
