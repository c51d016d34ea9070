/*
 * Supplies FristCouponsPresenter instances to Dagger. A MembersInjector and six Providers are
 * captured once, either directly or through the static create method. Every get call asks each
 * provider for a value, constructs the presenter from them and hands it to the injector before
 * returning it. The provider fields are final and only read in get, so one factory can serve many
 * requests.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.FristCouponsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FristCouponsPresenter_Factory implements Factory<FristCouponsPresenter> {
  private final MembersInjector<FristCouponsPresenter> fristCouponsPresenterMembersInjector;

  private final Provider<FristCouponsContract.Model> modelProvider;

  private final Provider<FristCouponsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FristCouponsPresenter_Factory(
      MembersInjector<FristCouponsPresenter> fristCouponsPresenterMembersInjector,
      Provider<FristCouponsContract.Model> modelProvider,
      Provider<FristCouponsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only take effect with assertions enabled. Without them a null provider is
    // accepted here and surfaces later as a NullPointerException inside get().
    assert fristCouponsPresenterMembersInjector != null;
    this.fristCouponsPresenterMembersInjector = fristCouponsPresenterMembersInjector;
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
  public FristCouponsPresenter get() {
    // Builds a fresh presenter on every call, with arguments drawn in parameter order: model,
    // view, error handler, application, image loader, app manager. MembersInjectors.injectMembers
    // runs the injector on it and returns that same object.
    return MembersInjectors.injectMembers(
        fristCouponsPresenterMembersInjector,
        new FristCouponsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static wrapper around the constructor that adds no checks of its own.
   */
  public static Factory<FristCouponsPresenter> create(
      MembersInjector<FristCouponsPresenter> fristCouponsPresenterMembersInjector,
      Provider<FristCouponsContract.Model> modelProvider,
      Provider<FristCouponsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FristCouponsPresenter_Factory(
        fristCouponsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
