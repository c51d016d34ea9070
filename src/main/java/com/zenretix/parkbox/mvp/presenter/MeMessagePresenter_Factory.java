/*
 * Builds MeMessagePresenter instances for Dagger from one Provider per constructor argument plus a
 * MembersInjector. The constructor keeps these dependencies, and create is a static wrapper around
 * it. get pulls a value from each provider in constructor order, constructs the presenter and runs
 * member injection on it, so every call yields a new instance.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.MeMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeMessagePresenter_Factory implements Factory<MeMessagePresenter> {
    private final MembersInjector<MeMessagePresenter> meMessagePresenterMembersInjector;
    private final Provider<MeMessageContract.Model> modelProvider;
    private final Provider<MeMessageContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MeMessagePresenter_Factory(MembersInjector<MeMessagePresenter> meMessagePresenterMembersInjector, Provider<MeMessageContract.Model> modelProvider, Provider<MeMessageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // These checks act only with JVM assertions enabled; otherwise a null provider is kept and
        // raises a NullPointerException when get calls it.
        assert meMessagePresenterMembersInjector != null;
        this.meMessagePresenterMembersInjector = meMessagePresenterMembersInjector;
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
    }

    @Override
    public MeMessagePresenter get() {
        // Arguments are positional and must stay in the constructor's order: model, view, error
        // handler, application, image loader, app manager. Member injection then runs on the new
        // instance before it is returned.
        return MembersInjectors.injectMembers(meMessagePresenterMembersInjector, new MeMessagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Same parameters as the constructor; returns a new factory on each call, with no caching.
     */
    public static Factory<MeMessagePresenter> create(MembersInjector<MeMessagePresenter> meMessagePresenterMembersInjector, Provider<MeMessageContract.Model> modelProvider, Provider<MeMessageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MeMessagePresenter_Factory(meMessagePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
