/*
 * Creates ExchangePresenter objects for dependency injection. The constructor keeps six providers,
 * one for each presenter constructor parameter, and a members injector. get() reads each provider,
 * constructs the presenter in parameter order and returns it after member injection. create is a
 * static shortcut to the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ExchangeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangePresenter_Factory implements Factory<ExchangePresenter> {
  /**
   * Applied to the new presenter inside get(), after its constructor runs.
   */
  private final MembersInjector<ExchangePresenter> exchangePresenterMembersInjector;

  private final Provider<ExchangeContract.Model> modelProvider;

  private final Provider<ExchangeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExchangePresenter_Factory(
      MembersInjector<ExchangePresenter> exchangePresenterMembersInjector,
      Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // kept and fails inside get().
    assert exchangePresenterMembersInjector != null;
    this.exchangePresenterMembersInjector = exchangePresenterMembersInjector;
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
  public ExchangePresenter get() {
    // Every call creates a new presenter and asks each provider again.
    return MembersInjectors.injectMembers(
        exchangePresenterMembersInjector,
        new ExchangePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards the seven arguments unchanged to the constructor and returns the result as Factory.
   */
  public static Factory<ExchangePresenter> create(
      MembersInjector<ExchangePresenter> exchangePresenterMembersInjector,
      Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExchangePresenter_Factory(
        exchangePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
