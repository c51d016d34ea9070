/*
 * Fetches a page of card data through the model and passes it to the view. getAllCardMassage runs
 * the request on the io scheduler, shows and hides the loading indicator only for page 1, and
 * forwards the data with its page number when the response code is "000". onDestroy nulls the
 * injected helpers after the base class teardown, so later calls see them as null.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.AppointmentCardContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 *class note：卡信息
 */
@ActivityScope
public class AppointmentCardPresenter extends BasePresenter<AppointmentCardContract.Model, AppointmentCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AppointmentCardPresenter(AppointmentCardContract.Model model, AppointmentCardContract.View rootView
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
     * 获取所有卡信息列表，只有第一页显示加载
     */
    public void getAllCardMassage(RequestBody params, final int page) {
        // The page goes both to the model and into the callbacks; it is declared final so the
        // anonymous Action0 and subscriber classes can capture it.
        mModel.getAllCardMassage(params,page).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only page 1 shows the indicator; for page 2 the request runs silently,
                        // and neither showLoading nor hideLoading reaches the view.
                        if(page == 1){
                            mRootView.showLoading();
                        }
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        if(page == 1){
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseRet>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseRet responseResult) {
                        // On a successful page 1, hideLoading is called here and again in
                        // doAfterTerminate, so the view's hideLoading must tolerate repeated
                        // calls.
                        if(page == 1){
                            mRootView.hideLoading();
                        }
                        // Any other code is dropped without telling the view; getCode() must not
                        // return null, or equals throws inside onNext.
                        if(responseResult.getCode().equals("000")){
                            mRootView.showAllCardMassage(responseResult.getData(),page);
                        }
                    }
                });
    }

}
