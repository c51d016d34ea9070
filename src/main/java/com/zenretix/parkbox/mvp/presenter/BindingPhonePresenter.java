/*
 * Handles phone binding by asking the model for a verification code and for the binding request
 * itself, then reporting the results to the view. Both requests use the same chain. The network
 * call runs on the IO scheduler and showLoading runs on the main thread when the subscription
 * starts. Results are observed on the main thread, hideLoading runs after the stream ends, and
 * failures go through an ErrorHandleSubscriber to the injected RxErrorHandler. The binding reply's
 * data is decoded with DesUtils and parsed with Gson into a PhoneLoginRequest before the view sees
 * it. onDestroy releases the injected helpers when the view goes away.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.DesUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.BindingPhoneContract;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.PhoneLoginRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class BindingPhonePresenter extends BasePresenter<BindingPhoneContract.Model, BindingPhoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Used only by bindingPhone, to turn the decoded reply text into a PhoneLoginRequest.
     */
    private Gson gson;

    @Inject
    public BindingPhonePresenter(BindingPhoneContract.Model model, BindingPhoneContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager, Gson gson) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
        this.gson = gson;
    }

    /**
     * Clears the error handler, app manager, image loader and application references after the
     * base class has done its own teardown. The Gson reference is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Asks for a verification code for the given phone. The view's onSendMsCodeResult receives the
     * raw ResponseResult, and this method does not check its content.
     */
    public void getPhoneCode(PhoneBean phone) {
        mModel.getPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.onSendMsCodeResult(responseResult);
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                    }
                });
    }
    /**
     * Sends the binding request with the given key. The reply's data field must hold encoded text
     * that decodes to JSON for a PhoneLoginRequest.
     */
    public void bindingPhone(LoginRequest loginRequest,String key) {
        mModel.bindingPhone(loginRequest,key)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {

                       // Any exception from reading, decoding or parsing is caught here and passed
                       // to the error handler. hideLoading still runs through doAfterTerminate.
                       try{

                        // Takes the data field through toString and trims surrounding whitespace
                        // before decoding. If getData() returns null, the exception is thrown here
                        // and lands in the catch below.
                        String responData =  responseResult.getData().toString().trim();

                        String datas = DesUtils.decode(responData);

                       PhoneLoginRequest loginMessage  =  gson.fromJson(datas.toString(), PhoneLoginRequest.class);
                         // The view's onBindingResult is called only when parsing produced an
                         // object and its phone is not null. Any other reply is dropped without a
                         // message, and the user only sees the loader close.
                         if(loginMessage != null){
                              String phone = loginMessage.getPhone();
                              if(phone != null){
                                  mRootView.onBindingResult( loginMessage);

                              }
                         }
                       }catch (Exception e){
                           onError(e);
                       }
                    }
                });
    }
}
