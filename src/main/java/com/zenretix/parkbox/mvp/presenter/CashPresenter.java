/*
 * Drives the network calls behind the cash screen. Each of the four public methods gets an
 * observable from the model and shows the view's loading indicator as the subscription starts. It
 * runs the request on an IO thread, delivers the result on the main thread and hides the indicator
 * after success or error. It then hands the result to one view method. The injected error handler
 * is read by every request method and set to null in onDestroy, so requests are meant to start
 * only before onDestroy runs.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.CashContract;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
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
public class CashPresenter extends BasePresenter<CashContract.Model, CashContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below. Only onNext is overridden, so errors are left
     * to that subscriber's own handling with this handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CashPresenter(CashContract.Model model, CashContract.View rootView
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
        // The base class is torn down first. Then the four held references are dropped so the
        // presenter stops holding them once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getPayList() {
        // The subscribeOn(Schedulers.io()) nearest the source decides where the model's request is
        // subscribed. The later subscribeOn(mainThread) decides where doOnSubscribe runs, so
        // showLoading happens on the main thread before the request starts.
        mModel.getPayList()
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
                        // Sits after observeOn, so it runs on the main thread once the stream
                        // ends, after either completion or an error.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // Only a response whose code equals "000" reaches showList. Any other code
                        // ends the stream with no view call except hideLoading from
                        // doAfterTerminate.
                        if (responseResult.getCode().equals("000"))
                            mRootView.showList(responseResult);
                    }
                });
    }


    /**
     * Uses the same threading and loading pattern as getPayList; the model's OrderPayInfo result
     * is meant for startAliPay.
     */
    public void aliPayRequestOrder(RequestBody params) {
        mModel.aliRequestOrder(params)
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
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderPayInfo>(mErrorHandler) {
                    @Override
                    public void onNext(OrderPayInfo orderPayInfo) {
                        // A null result skips startAliPay, so the view sees only the hideLoading
                        // from doAfterTerminate.
                        if (orderPayInfo != null) {
                            Timber.d("支付宝信息1 %s", orderPayInfo.toString());
                            mRootView.startAliPay(orderPayInfo);
                        }
                    }
                });
    }


    /**
     * Uses the same pattern as getPayList and sends the model's order info to startPay with no
     * filtering.
     */
    public void requestOrder(RequestBody params) {
        mModel.requestOrder(params)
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
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderPayInfo>(mErrorHandler) {
                    @Override
                    public void onNext(OrderPayInfo orderPayInfo) {
                        Timber.d("订单信息 %s", orderPayInfo.toString());
                        // hideLoading runs here on success and again from doAfterTerminate when
                        // the stream ends, so the view's hideLoading must accept a second call.
                        mRootView.hideLoading();
                        mRootView.startPay(orderPayInfo);

                    }
                });
    }

    public void alicheckOrder(RequestBody params) {
        mModel.alicheckOrder(params)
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
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // Every response is passed to showresp whatever its code, unlike
                        // getPayList, which filters on "000", so the view must sort out failures
                        // itself.
                        mRootView.showresp(responseResult);
                    }
                });

    }
}
