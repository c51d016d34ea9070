/*
 * Builds ExchangeSuccessPresenter objects for Dagger. The constructor stores one MembersInjector
 * and six Providers, and create is a static shortcut to that constructor. Each get call pulls a
 * value from every provider and passes them to the presenter's constructor in a fixed order. It
 * then runs member injection on the new object before returning it.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ExchangeSuccessContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so a component can request the
 * presenter like any other provided value.
 */
public final class ExchangeSuccessPresenter_Factory implements Factory<ExchangeSuccessPresenter> {
  private final MembersInjector<ExchangeSuccessPresenter> exchangeSuccessPresenterMembersInjector;

  private final Provider<ExchangeSuccessContract.Model> modelProvider;

  private final Provider<ExchangeSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExchangeSuccessPresenter_Factory(
      MembersInjector<ExchangeSuccessPresenter> exchangeSuccessPresenterMembersInjector,
      Provider<ExchangeSuccessContract.Model> modelProvider,
      Provider<ExchangeSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null argument is stored as is
    // and only fails with a NullPointerException once get() dereferences it.
    assert exchangeSuccessPresenterMembersInjector != null;
    this.exchangeSuccessPresenterMembersInjector = exchangeSuccessPresenterMembersInjector;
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
  public ExchangeSuccessPresenter get() {
    // The six provider calls happen in constructor-parameter order on every call, so each get
    // yields a distinct presenter object. Whether the arguments themselves are shared depends on
    // each provider's own scoping.
    return MembersInjectors.injectMembers(
        exchangeSuccessPresenterMembersInjector,
        new ExchangeSuccessPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does nothing beyond calling the constructor, so the same argument rules apply: all seven
   * values must be non-null.
   */
  public static Factory<ExchangeSuccessPresenter> create(
      MembersInjector<ExchangeSuccessPresenter> exchangeSuccessPresenterMembersInjector,
      Provider<ExchangeSuccessContract.Model> modelProvider,
      Provider<ExchangeSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExchangeSuccessPresenter_Factory(
        exchangeSuccessPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
