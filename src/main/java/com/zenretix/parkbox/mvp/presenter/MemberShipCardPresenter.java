/*
 * Runs the network calls of the membership card screen through the injected model. These are
 * loading the card, placing an order whose OrderPayInfo goes to startPay or startAliPay, and
 * sending a check-order request whose raw response goes to showresp. Each method builds the same
 * RxJava 1 chain: the model call subscribes on IO, the loading hooks and results run on the main
 * thread, the stream passes through RxUtils.bindToLifecycle for the view, and errors go to the
 * injected RxErrorHandler. The injected Gson parses the data field of a ResponseResult whose code
 * is the string "000". Nothing here enforces an order between the calls; each call subscribes on
 * its own.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MemberShipCardContract;
import com.zenretix.parkbox.mvp.model.entity.ByVipResult;
import com.zenretix.parkbox.mvp.model.entity.CardInfo;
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
public class MemberShipCardPresenter extends BasePresenter<MemberShipCardContract.Model, MemberShipCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Turns the text form of ResponseResult.getData() into CardInfo or ByVipResult.
     */
    private Gson gson;
    private AppManager mAppManager;


    /**
     * Gson is the last parameter, which matches the last provider that
     * MemberShipCardPresenter_Factory passes in.
     */
    @Inject
    public MemberShipCardPresenter(MemberShipCardContract.Model model, MemberShipCardContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager, Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.gson = gson;
        this.mAppManager = appManager;

    }

    /**
     * The base teardown runs first. Then the error handler, app manager, image loader and
     * application references are set to null; gson is left as it is.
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
     * Requests the card with the model's getVipCard. Loading is shown on subscribe and hidden
     * after termination, both on the main thread.
     */
    public void getCardInfo() {
        mModel.getVipCard()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // 显示进度条
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("loading");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("loading");
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // Only the exact code "000" leads to parsing. Any other code ends with the
                        // loader hidden and nothing sent to the view.
                        if (responseResult.getCode().equals("000")) {
                            // getData() is turned into text with toString() before Gson parses it.
                            // CardInfo therefore gets its values only when that text is JSON
                            // matching the CardInfo fields.
                            CardInfo cardInfo = gson.fromJson(responseResult.getData().toString(), CardInfo.class);
                            mRootView.showCardInfo(cardInfo);
                        }
                    }
                });
    }

    /**
     * Makes the same getVipCard request with the same loading and threading as getCardInfo. On
     * code "000" it parses the data as ByVipResult.
     */
    public void byVipCard() {
        mModel.getVipCard()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // 显示进度条
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("loading");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("loading");
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        if (responseResult.getCode().equals("000")) {
                            ByVipResult byVipResult = gson.fromJson(responseResult.getData().toString(), ByVipResult.class);
                        }
                    }
                });
    }


    /**
     * isCoin is not sent with the request. The subscriber captures it and hands it back unchanged
     * to startPay alongside the OrderPayInfo.
     */
    public void requestOrder(RequestBody body, Boolean isCoin) {
        mModel.requestOrder(body)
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
                .compose(RxUtils.<OrderPayInfo>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderPayInfo>(mErrorHandler) {
                    @Override
                    public void onNext(OrderPayInfo orderPayInfo) {
                        // The whole order is logged at debug level before the view starts payment.
                        Timber.d("订单信息 %s", orderPayInfo.toString());
                        mRootView.startPay(orderPayInfo, isCoin);
                    }
                });

    }

    /**
     * Follows the same path as requestOrder but calls the model's aliRequestOrder. A null
     * OrderPayInfo is skipped, so the loader is hidden and startAliPay is not called.
     */
    public void aliPayRequestOrder(RequestBody body) {
        mModel.aliRequestOrder(body)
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
                .compose(RxUtils.<OrderPayInfo>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderPayInfo>(mErrorHandler) {
                    @Override
                    public void onNext(OrderPayInfo orderPayInfo) {
                        if (orderPayInfo != null) {
                            Timber.d("支付宝信息1 %s", orderPayInfo.toString());
                            mRootView.startAliPay(orderPayInfo);
                        }
                    }
                });

    }

    /**
     * Overload that always shows and hides the loading indicator.
     */
    public void checkOrder(RequestBody body) {
        checkOrder(body, true);
    }

    /**
     * showdialog gates both showLoading and hideLoading, so the two calls stay paired. With false,
     * neither is called and the check runs with no visible loading, while the log lines still run.
     */
    public void checkOrder(RequestBody body, boolean showdialog) {

        mModel.checkOrder(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                                   @Override
                                   public void call() {
                                       // 显示进度条
                                       if (showdialog)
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
                        if (showdialog) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(RxUtils.<ResponseResult>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    // The raw ResponseResult goes to showresp with no code check, so the view
                    // decides what each code means.
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.showresp(responseResult);
                    }
                });
    }
}
