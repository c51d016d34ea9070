/*
 * Runs the scan screen's network actions. Each public method sends a RequestBody through the model
 * on an IO thread, delivers the result on the main thread and turns the response code into a view
 * call, with "000" meaning success. openDoor, checkOrder and rollTogether show a loading indicator
 * while the request runs and send errors to the injected RxErrorHandler. vendingBuy and payGoods
 * use plain Observers and turn errors into view calls themselves. onDestroy clears the injected
 * references, so requests that need them must be made before the screen is torn down.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.LogUtils;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.ScanContract;
import com.zenretix.parkbox.mvp.model.entity.BuyResponse;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.OpenDoorBean;
import com.zenretix.parkbox.mvp.model.entity.PayResponse;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.RollResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class ScanPresenter extends BasePresenter<ScanContract.Model, ScanContract.View> {
    /**
     * ErrorHandleSubscriber reports failures to this handler in openDoor, checkOrder and
     * rollTogether, and the camera permission request also receives it.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Serves as the Context for the error toast in rollTogether and is null after onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Parses the data of a successful payGoods response into PayResponse; onDestroy does not clear
     * it.
     */
    private Gson gson;

    /**
     * Injected constructor; the factory passes the seven arguments positionally, so their order
     * must match it.
     */
    @Inject
    public ScanPresenter(ScanContract.Model model, ScanContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager, Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson = gson;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped, so any later
        // request that reads mErrorHandler or mApplication gets null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求相机权限
     */
    public void requestPerssion() {
        //request permission
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            // Camera permission is requested with the view's RxPermissions, the view itself and
            // the error handler; the success callback is empty, so a grant triggers nothing more
            // from this presenter.
            @Override
            public void onRequestPermissionSuccess() {
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * 扫描二维码
     */
    public void openDoor(RequestBody body) {
        // The first subscribeOn(io) decides where the request runs, while the later
        // subscribeOn(mainThread) applies to doOnSubscribe, so showLoading runs on the main thread
        // before the request starts.
        mModel.requestOpenDoor(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // observeOn(mainThread) above puts this hook on the main thread, so loading is
                    // hidden after either success or error has been delivered.
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OpenDoorBean>(mErrorHandler) {
                    @Override
                    public void onNext(OpenDoorBean openDoorBean) {
                        // Passes the parsed OpenDoorBean to the view to start verification; errors
                        // never reach this point because the subscriber hands them to
                        // mErrorHandler.
                        mRootView.startVerify(openDoorBean);
                        Timber.d("扫描二维码 %s", openDoorBean.toString());
                    }
                });
    }

    /**
     * 商品购买
     */
    public void vendingBuy(RequestBody body) {
        // A purchase shows no loading indicator, and its errors are handled in this Observer
        // instead of going to mErrorHandler.
        mModel.buyGoods(body)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetResponse<BuyResponse>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.debugInfo("onCompleted");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure of any kind shows the same fixed message and then closes the
                        // view through killMyself.
                        LogUtils.warnInfo(throwable.toString());
                        mRootView.showMessage("订单已支付，状态异常");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onNext(NetResponse<BuyResponse> response) {
                        // Branches on the response code: "000" passes the BuyResponse data to
                        // initPayInfo, "001" shows the server message, and any other code, for
                        // example "500", calls setPayFailed.
                        if ("000".equals(response.getCode())) {
                            mRootView.initPayInfo(response.getData());
                        } else if ("001".equals(response.getCode())) {
                            mRootView.showMessage(response.getMsg());
                        } else {
                            mRootView.setPayFailed();
                        }
                    }
                });
    }

    /**
     * 支付接口
     */
    public void payGoods(RequestBody body, String payfrom) {
        // payfrom goes to the model together with the body and later picks which payment call the
        // view gets; no loading indicator is shown.
        mModel.payGoods(body, payfrom)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseResult>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.debugInfo("onCompleted");

                    }

                    // Errors are logged and reported to the view as a failed payment.
                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.warnInfo(throwable.toString());
                        mRootView.setPayFailed();
                    }

                    @Override
                    public void onNext(ResponseResult response) {
                        // Only a "000" response is acted on; any other code ends without a view
                        // call.
                        if ("000".equals(response.getCode())) {
                            // The data object is turned into a string and parsed again by gson
                            // into PayResponse, and its status decides the next step.
                            PayResponse payResponse = gson.fromJson(response.getData().toString(), PayResponse.class);
                            // Status 1 reports success right away, status 0 starts a client
                            // payment, and any other status does nothing.
                            if (payResponse.getStatus() == 1) {
                                mRootView.setPaySuccess();
                            } else if (payResponse.getStatus() == 0) {
                                // Example: status 0 with payfrom "3" calls startWXPay and with "2"
                                // calls startAliPay; any other payfrom leaves the view unchanged.
                                if ("3".equals(payfrom)) {
                                    mRootView.startWXPay(payResponse);
                                } else if ("2".equals(payfrom)) {
                                    mRootView.startAliPay(payResponse);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 支付结果回调
     */
    public void checkOrder(RequestBody body) {
        // Uses the same loading and thread setup as openDoor, so the indicator covers the whole
        // order check.
        mModel.checkOrder(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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
                        // Only code "000" reports success; any other code only hides the loading
                        // indicator, with no message.
                        if ("000".equals(responseResult.getCode())) {
                            mRootView.setPaySuccess();
                        }
                    }
                });
    }


    /**
     * 万能卡拼柜
     */
    public void rollTogether(RequestBody body) {
        // Uses the same loading and thread setup as openDoor, and errors go to mErrorHandler.
        mModel.rollTogether(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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
                .subscribe(new ErrorHandleSubscriber<NetResponse<RollResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(NetResponse<RollResponse> responseResult) {
                        // "000" passes the whole NetResponse, not just its data, to rollSuccess;
                        // any other code shows the server message as an error toast using the
                        // Application context.
                        if ("000".equals(responseResult.getCode())) {
                            mRootView.rollSuccess(responseResult);
                        }else {
                            ToastUtil.showAnimErrorToast(mApplication, responseResult.getMsg());
                        }
                    }
                });
    }

}
