/*
 * Loads one order's details for a detail screen. getOrderDetail asks the model for the order on an
 * IO thread, shows the loading indicator on the main thread when subscribed, and hides it after
 * the stream ends. A ResponseResult with code "000" has its data parsed into an OrderDetial by the
 * injected Gson and passed to showOrderDetail. Any other code produces no view update beyond
 * hiding the indicator.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderDetailContract;
import com.zenretix.parkbox.mvp.model.entity.OrderDetial;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Only used in getOrderDetail to parse the reply data. onDestroy leaves it set.
     */
    private Gson gson;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager,Gson gson
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson=gson;
    }


    /**
     * Drops the helper references after the base teardown. Requests already running keep the error
     * handler they captured when they subscribed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getOrderDetail(String id){
        // The io scheduler is applied nearest the source, so it governs the model request. The
        // mainThread subscribeOn below governs where the doOnSubscribe action and its showLoading
        // run.
        mModel.getOrderDetail(id).subscribeOn(Schedulers.io())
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
                        mRootView.hideLoading();//隐藏进度条
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // The indicator is also hidden in doAfterTerminate, so on success the view
                        // receives hideLoading twice.
                        mRootView.hideLoading();

                        // Example: code "000" parses and shows the detail, while "500" shows
                        // nothing. A null code would throw here, because equals is called on it.
                        if (responseResult.getCode().equals("000")){
                            // Depends on the data's toString output being JSON that maps onto
                            // OrderDetial.
                            OrderDetial orderDetial=gson.fromJson(responseResult.getData().toString(),OrderDetial.class);
                            mRootView.showOrderDetail(orderDetial);
                        }

                    }
                });
    }


}
