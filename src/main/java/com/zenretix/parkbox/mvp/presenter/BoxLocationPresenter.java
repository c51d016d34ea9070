/*
 * Presenter for the box location screen. It receives its model, view and four shared services
 * through an injected constructor and passes model and view on to BasePresenter. It holds the
 * services in fields only from construction until onDestroy.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.BoxLocationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BoxLocationPresenter extends BasePresenter<BoxLocationContract.Model, BoxLocationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * javax.inject marks this as the constructor the injector calls, and the injector supplies all
     * six arguments.
     */
    @Inject
    public BoxLocationPresenter(BoxLocationContract.Model model, BoxLocationContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the four service references so the presenter stops
     * holding them once its screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
