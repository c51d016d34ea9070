/*
 * Creates InPutCodePresenter instances for Dagger. It holds one MembersInjector plus six Providers
 * matching the presenter's constructor parameters. get calls each provider once per request,
 * constructs the presenter with those values, then lets the injector set any @Inject members
 * before returning it. create simply forwards to the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.InPutCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InPutCodePresenter_Factory implements Factory<InPutCodePresenter> {
  /**
   * Applied to each newly built presenter. It only sees the object after its constructor has
   * finished, so the constructor cannot depend on injected members.
   */
  private final MembersInjector<InPutCodePresenter> inPutCodePresenterMembersInjector;

  private final Provider<InPutCodeContract.Model> modelProvider;

  private final Provider<InPutCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InPutCodePresenter_Factory(
      MembersInjector<InPutCodePresenter> inPutCodePresenterMembersInjector,
      Provider<InPutCodeContract.Model> modelProvider,
      Provider<InPutCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // When assertions are disabled, as they often are at runtime, these checks are skipped. A null
    // is then stored and fails at the first get().
    assert inPutCodePresenterMembersInjector != null;
    this.inPutCodePresenterMembersInjector = inPutCodePresenterMembersInjector;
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
  public InPutCodePresenter get() {
    // Each call returns a new InPutCodePresenter. Providers are queried in the order model, view,
    // handler, application, image loader, app manager, matching the @Inject constructor.
    // injectMembers returns the instance it was given after injecting it.
    return MembersInjectors.injectMembers(
        inPutCodePresenterMembersInjector,
        new InPutCodePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly. It exists as a static way to obtain the
   * factory typed as Factory<InPutCodePresenter>.
   */
  public static Factory<InPutCodePresenter> create(
      MembersInjector<InPutCodePresenter> inPutCodePresenterMembersInjector,
      Provider<InPutCodeContract.Model> modelProvider,
      Provider<InPutCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InPutCodePresenter_Factory(
        inPutCodePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
