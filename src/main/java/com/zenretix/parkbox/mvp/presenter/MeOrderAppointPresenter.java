/*
 * Fetches the venue box list for a latitude and longitude through the model and hands the result
 * to the view. The constructor stores the injected collaborators. requestBoxList builds an RxJava
 * chain that runs the request on the io scheduler, delivers results on the main thread, ties the
 * subscription to the view's lifecycle and routes errors to the shared RxErrorHandler. onDestroy
 * drops the references the presenter holds after the base class has cleaned up.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MeOrderAppointContract;
import com.zenretix.parkbox.mvp.model.entity.BoxList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class MeOrderAppointPresenter extends BasePresenter<MeOrderAppointContract.Model, MeOrderAppointContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds the last list delivered by requestBoxList; it stays null until the first successful
     * response arrives.
     */
    private BoxList list;
    private Gson gson;
    @Inject
    public MeOrderAppointPresenter(MeOrderAppointContract.Model model, MeOrderAppointContract.View rootView
                                    ,RxErrorHandler handler, Application application, ImageLoader imageLoader
                                    ,AppManager appManager,Gson gson) {
        super(model, rootView);
        this.gson=gson;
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
     * lat and lng are passed to the model unchanged as strings; the activity sends its last
     * location, which is still null if no location callback has arrived yet.
     */
    public void requestBoxList(String lat,String lng){
        mModel.getBoxList("Venue","index",lat,lng)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.<BoxList>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BoxList>(mErrorHandler) {
                    @Override
                    public void onNext(BoxList boxList) {
                        // Closes the header as soon as data arrives, before the view rebuilds its
                        // list and markers.
                        mRootView.hideLoading();
                        Timber.d("盒子列表 %s",boxList.toString());
                       list =boxList;
                         mRootView.showBoxList(list);
                    }
                });
        }
}
