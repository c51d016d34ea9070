/*
 * Builds MePresenter instances for Dagger from a MembersInjector and seven Providers, one per
 * constructor argument, with Gson as the last. The constructor stores them, and create is a static
 * wrapper around it. get pulls a value from each provider in constructor order, constructs the
 * presenter and runs member injection on it, so each call yields a new instance.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_Factory implements Factory<MePresenter> {
    private final MembersInjector<MePresenter> mePresenterMembersInjector;
    private final Provider<MeContract.Model> modelProvider;
    private final Provider<MeContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;

    public MePresenter_Factory(MembersInjector<MePresenter> mePresenterMembersInjector, Provider<MeContract.Model> modelProvider, Provider<MeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
        // These asserts apply only with JVM assertions enabled; otherwise a null provider is
        // stored and throws a NullPointerException once get uses it.
        assert mePresenterMembersInjector != null;
        this.mePresenterMembersInjector = mePresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public MePresenter get() {
        // Values are passed by position, so the order must match the MePresenter constructor:
        // model, view, error handler, application, image loader, app manager, Gson. The injector
        // then fills the new instance's members.
        return MembersInjectors.injectMembers(mePresenterMembersInjector, new MePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), gsonProvider.get()));
    }

    /**
     * Mirrors the constructor's parameters and returns a new factory on each call, with no
     * caching.
     */
    public static Factory<MePresenter> create(MembersInjector<MePresenter> mePresenterMembersInjector, Provider<MeContract.Model> modelProvider, Provider<MeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
        return new MePresenter_Factory(mePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
    }

}
