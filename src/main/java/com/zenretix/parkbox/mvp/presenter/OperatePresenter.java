/*
 * Requests the list of operations from the model and shows it in the view. requestOperateList runs
 * the model's request on the IO scheduler and shows and hides the view's loader on the main thread
 * around it. It passes the list to setData only when the response code is "000". Dependencies
 * arrive through the Dagger-injected constructor and are released in onDestroy.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.OperateContract;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class OperatePresenter extends BasePresenter<OperateContract.Model, OperateContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OperatePresenter(OperateContract.Model model, OperateContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected references after the base class has torn down; a subscriber created
     * earlier keeps its own handler reference.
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
     * The request runs on IO because that subscribeOn is nearest the source, while the main-thread
     * subscribeOn below doOnSubscribe makes showLoading run on the UI thread.
     */
    public void requestOperateList() {
        mModel.requestOperateList()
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
                .subscribe(new ErrorHandleSubscriber<NetResponse<List<Operation>>>(mErrorHandler) {
                    @Override
                    public void onNext(NetResponse<List<Operation>> response) {
                        // Putting the constant first keeps a null code from throwing; any code
                        // other than "000" leaves the view's data unchanged, with no message
                        // shown.
                        if ("000".equals(response.getCode())) {
                            mRootView.setData(response.getData());
                        }
                    }
                });
    }





 }
