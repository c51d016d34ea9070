/*
 * Drives an order-detail screen. Each public method sends one request through the model on an IO
 * thread, returns to the main thread, and passes the result to a matching view callback. Four of
 * the five requests show the loading indicator on subscribe and hide it once the stream ends.
 * getPayDetail only logs at those points and hides the indicator when a result arrives.
 * getPayDetail and getOrderDetail receive a raw ResponseResult and turn its data into an
 * OrderDetial with the injected Gson, but only when the code is "000".
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderDetailIndexContract;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.model.entity.OrderDetial;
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
public class OrderDetailIndexPresenter extends BasePresenter<OrderDetailIndexContract.Model, OrderDetailIndexContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Used only to parse the data of a ResponseResult. Unlike the other injected helpers, it is
     * left set by onDestroy.
     */
    private final Gson gson;

    @Inject
    public OrderDetailIndexPresenter(OrderDetailIndexContract.Model model, OrderDetailIndexContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager, Gson gson
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson=gson;
    }

    /**
     * Clears the helpers after the base teardown and leaves gson set. A request already subscribed
     * keeps the error handler it was built with, so clearing the field does not change how that
     * request reports failures.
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
     * 查询预定停车箱列表详情
     */
    public void requestBoxListDetail(String venue_id) {
        // The request goes through the model's getOrderDetail with the venue id, and the reply is
        // typed as a BoxlistDetail and handed to showBoxDetail.
        mModel.getOrderDetail(venue_id)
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
                        mRootView.hideLoading();//隐藏进度条
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BoxlistDetail>(mErrorHandler) {
                    @Override
                    public void onNext(BoxlistDetail boxlistDetail) {
                        mRootView.showBoxDetail(boxlistDetail);
                    }
                });
    }


    /**
     * 获取订单详情
     */
    public void getPayDetail(String id){
        // Same model call as getOrderDetail, but subscribing only logs here. No indicator is
        // shown, yet onNext still calls hideLoading.
        mModel.getOrderDetails(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.hideLoading();

                        // Example: code "000" parses the data and shows it as a pay detail. Any
                        // other code, such as "001", shows nothing beyond hiding the indicator.
                        // The literal comes first, so a null code just fails the test.
                        if ("000".equals(responseResult.getCode())){
                            // The data object is printed with toString and parsed again. This only
                            // works when that printed text is JSON that Gson can map onto
                            // OrderDetial.
                            OrderDetial orderDetial=gson.fromJson(responseResult.getData().toString(),OrderDetial.class);
                            mRootView.showPayDetail(orderDetial);
                        }
                    }
                });
    }


    /**
     * 取消预约
     */
    public void cancelAppointment(RequestBody requestBody){
        // Posts the prepared body unchanged and gives the reply, typed as a BoxlistDetail, to
        // showCancelAppointment without checking any result code.
        mModel.cancelAppointment(requestBody)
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
                        mRootView.hideLoading();//隐藏进度条
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BoxlistDetail>(mErrorHandler) {

                    @Override
                    public void onNext(BoxlistDetail boxlistDetail) {
                        mRootView.showCancelAppointment(boxlistDetail);
                    }
                });
    }

    /**
     *获取订单详情
     */
    public void getOrderDetail(String id){
        // Same request as getPayDetail, but here the indicator is shown on subscribe and the
        // parsed detail goes to showOrderDetails.
        mModel.getOrderDetails(id).subscribeOn(Schedulers.io())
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
                        // The indicator is hidden here and again in doAfterTerminate, so the view
                        // must accept repeated hideLoading calls.
                        mRootView.hideLoading();

                        // equals is called on the code itself, so this expects a non-null code.
                        // Only "000" leads to parsing and display.
                        if (responseResult.getCode().equals("000")){
                            OrderDetial orderDetial=gson.fromJson(responseResult.getData().toString(),OrderDetial.class);
                            mRootView.showOrderDetails(orderDetial);
                        }

                    }
                });
    }

    /**
     * Posts the body and hands the whole ResponseResult to showPlayCard unchecked, leaving any
     * reading of its code to the view.
     */
    public void postPlayCard(RequestBody requestBody){
        mModel.postPlayCard(requestBody)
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
                        mRootView.hideLoading();//隐藏进度条
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.showPlayCard(responseResult);
                    }
                });
    }


}
