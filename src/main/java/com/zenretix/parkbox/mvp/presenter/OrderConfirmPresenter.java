/*
 * Drives the order confirmation and payment steps of one screen. Each public method starts one
 * RxJava 1 request, through the model or, for coupons, through UserService. The request runs on
 * the IO scheduler, and back on the main thread the result goes to a matching view callback:
 * showOrderConfirm, startPay, startAliPay, showCoupons or showresp. All methods except
 * orderConifrm wrap the request in showLoading and hideLoading, while orderConifrm only logs. The
 * injected Gson parses the confirmation payload into OrderConfirm. A call made after onDestroy
 * would hand a null handler to ErrorHandleSubscriber.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderConfirmContract;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.OrderConfirm;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.OrderRequest;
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
public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.Model, OrderConfirmContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Used only by orderConifrm, to turn the confirmation data into an OrderConfirm.
     */
    private Gson gson;

    @Inject
    public OrderConfirmPresenter(OrderConfirmContract.Model model, OrderConfirmContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager, Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson = gson;
    }

    /**
     * Clears the injected references after the base class has torn down; subscribers created
     * before keep the handler they were built with.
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
     * Asks the model to confirm the order and answers the view through showOrderConfirm whenever a
     * response arrives: a parsed OrderConfirm when the code is "000", null for any other code, so
     * the view must accept null. No loader is shown; the doOnSubscribe and doAfterTerminate steps
     * here only log.
     */
    public void orderConifrm(OrderRequest orderRequest) {
        mModel.orderConfirm(orderRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        if (responseResult.getCode().equals("000")) {
                            // The data object is turned into a string and parsed again, so this
                            // works only when that string is JSON matching OrderConfirm's fields.
                            // An exception thrown here is routed by RxJava's subscribe wrapper to
                            // onError, and so to mErrorHandler, instead of reaching the view.
                            OrderConfirm orderConfirm = gson.fromJson(responseResult.getData().toString(), OrderConfirm.class);
                            mRootView.showOrderConfirm(orderConfirm);
                        } else {
                            mRootView.showOrderConfirm(null);
                        }
                    }
                });

    }

    /**
     * Places an order and passes the pay info on to startPay. Here hideLoading is called from
     * onNext, right before startPay, and also from doAfterTerminate, so it is hidden on failure too.
     */
    public void requestOrder(RequestBody body) {
        mModel.requestOrder(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderPayInfo>(mErrorHandler) {
                    @Override
                    public void onNext(OrderPayInfo orderPayInfo) {

                        Timber.d("订单信息 %s", orderPayInfo.toString());
                        mRootView.hideLoading();
                        mRootView.startPay(orderPayInfo);
                    }
                });

    }

    /**
     * Sends the check request and forwards the whole ResponseResult to showresp without inspecting
     * its code, so the view decides whether it succeeded. alicheckOrder and vendingAlicheckOrder
     * end in the same callback, so the argument alone does not tell the view which of the three
     * answered.
     */
    public void checkOrder(RequestBody body) {
        mModel.checkOrder(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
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
                        mRootView.showresp(responseResult);
                    }
                });

    }

    /**
     * Lists coupons by calling UserService directly through the repository manager, passing
     * couponStatus and stationId through unchanged; the raw ResponseResult goes to showCoupons,
     * and errors go to mErrorHandler.
     */
    public void getCoupon(String couponStatus, int stationId) {
        mModel.getRepositoryManager().obtainRetrofitService(UserService.class)
                .getCoupons(couponStatus, stationId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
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
                        mRootView.showCoupons(responseResult);
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                    }
                });
    }
    /**
     * Alipay counterpart of requestOrder: the model's aliRequestOrder produces the pay info, which
     * is handed to startAliPay. A null pay info is skipped without notice, so the view only sees
     * hideLoading from doAfterTerminate.
     */
    public void aliPayRequestOrder(RequestBody body) {
        mModel.aliRequestOrder(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderPayInfo>(mErrorHandler) {
                    @Override
                    public void onNext(OrderPayInfo orderPayInfo) {
                        if(null != orderPayInfo) {
                            Timber.d("支付宝信息1 %s", orderPayInfo.toString());
                            mRootView.startAliPay(orderPayInfo);
                        }
                    }
                });

    }

    /**
     * Same flow as checkOrder, sent through the model's alicheckOrder; the response reaches
     * showresp unfiltered.
     */
    public void alicheckOrder(RequestBody body) {
        mModel.alicheckOrder(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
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
                        mRootView.showresp(responseResult);
                    }
                });

    }


    /**
     * Uses the model's vcheckOrder call but otherwise matches alicheckOrder, showing and hiding
     * the loader and ending in showresp.
     */
    public void vendingAlicheckOrder(RequestBody body) {
        mModel.vcheckOrder(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定 subscribe() 发生在 UI 线程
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
                        mRootView.showresp(responseResult);
                    }
                });

    }


}
