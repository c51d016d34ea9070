/*
 * Builds MeMessageNamePresenter instances for Dagger from one Provider per constructor argument
 * plus a MembersInjector. The constructor stores these dependencies, and create is a static
 * wrapper around that constructor for callers that already hold the providers. get asks each
 * provider for a value in constructor order, constructs the presenter and then runs member
 * injection on it. Each get call constructs a new presenter.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.MeMessageNameContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeMessageNamePresenter_Factory implements Factory<MeMessageNamePresenter> {
    private final MembersInjector<MeMessageNamePresenter> meMessageNamePresenterMembersInjector;
    private final Provider<MeMessageNameContract.Model> modelProvider;
    private final Provider<MeMessageNameContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MeMessageNamePresenter_Factory(MembersInjector<MeMessageNamePresenter> meMessageNamePresenterMembersInjector, Provider<MeMessageNameContract.Model> modelProvider, Provider<MeMessageNameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Java asserts run only when the JVM has assertions enabled; without them a null provider
        // is stored and fails with a NullPointerException the first time get calls it.
        assert meMessageNamePresenterMembersInjector != null;
        this.meMessageNamePresenterMembersInjector = meMessageNamePresenterMembersInjector;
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
    public MeMessageNamePresenter get() {
        // The provider values are passed by position, so their order must match the presenter
        // constructor: model, view, error handler, application, image loader, app manager. The
        // injector then fills any injected members of the new instance, which is returned.
        return MembersInjectors.injectMembers(meMessageNamePresenterMembersInjector, new MeMessageNamePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Takes the same arguments as the constructor and returns a fresh factory each time, with no
     * caching.
     */
    public static Factory<MeMessageNamePresenter> create(MembersInjector<MeMessageNamePresenter> meMessageNamePresenterMembersInjector, Provider<MeMessageNameContract.Model> modelProvider, Provider<MeMessageNameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MeMessageNamePresenter_Factory(meMessageNamePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
