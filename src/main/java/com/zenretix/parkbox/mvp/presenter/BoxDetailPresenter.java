/*
 * Loads the detail of a single box and sends collection requests for a box. Both use the same
 * chain: the model call runs on the IO scheduler, showLoading runs on the main thread at
 * subscription, results arrive on the main thread, and hideLoading runs after the stream ends.
 * Failures go through an ErrorHandleSubscriber to the injected RxErrorHandler. The detail reply
 * carries its payload as a JSON string that is parsed again with Gson, and only the parsed detail
 * reaches the view. The collection reply is forwarded unchanged.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.BoxDetailContract;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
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
public class BoxDetailPresenter extends BasePresenter<BoxDetailContract.Model, BoxDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Gson gson;

    private BoxlistDetail boxlistDetail;

    @Inject
    public BoxDetailPresenter(BoxDetailContract.Model model, BoxDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager, Gson gson) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
        this.gson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Passes index, home and id to the model in that order. The view's showDetail receives the
     * detail of the parsed payload, not the outer reply.
     */
    public void requestBoxListDetail(String index, String home, String id) {
        mModel.getBoxListDetail(index, home, id)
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
                .subscribe(new ErrorHandleSubscriber<BoxlistDetail>(mErrorHandler) {
                    @Override
                    public void onNext(BoxlistDetail boxlistDetail) {
                        // The outer BoxlistDetail only wraps the payload. Its getData() value is
                        // parsed as JSON into a second BoxlistDetail, and that one's getDetail()
                        // is shown. The parameter shadows the field of the same name, so the field
                        // is not assigned.
                        BoxlistDetail boxlistDetail1 = gson.fromJson(boxlistDetail.getData(), BoxlistDetail.class);

                        Timber.tag("盒子详情").d(boxlistDetail1.toString());

                        mRootView.showDetail(boxlistDetail1.getDetail());

                    }
                });
    }

    /**
     * Sends a collection request with a body the caller builds. The raw ResponseResult goes to the
     * view's boxCollection, and its content is not checked here.
     */
    public void  boxCollection(RequestBody body){
        mModel.boxCollection(  body)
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
                          mRootView.boxCollection(responseResult);

                    }
                });
    }
}
