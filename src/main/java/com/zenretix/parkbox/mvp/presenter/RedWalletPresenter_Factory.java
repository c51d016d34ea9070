/*
 * Creates RedWalletPresenter objects for injection: the constructor records a members injector and
 * six providers, and get() draws one value from each provider, builds a new RedWalletPresenter
 * with them, lets the members injector finish it, and returns that same instance. create is the
 * static form of the constructor, returning the Factory interface. Nothing is cached here, so two
 * get() calls yield two distinct presenters.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.RedWalletContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedWalletPresenter_Factory implements Factory<RedWalletPresenter> {
  /**
   * Receives each freshly constructed presenter, so members set through it are filled only after
   * the constructor's work is done.
   */
  private final MembersInjector<RedWalletPresenter> redWalletPresenterMembersInjector;

  private final Provider<RedWalletContract.Model> modelProvider;

  private final Provider<RedWalletContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RedWalletPresenter_Factory(
      MembersInjector<RedWalletPresenter> redWalletPresenterMembersInjector,
      Provider<RedWalletContract.Model> modelProvider,
      Provider<RedWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null checks here depend on Java assertions being enabled at run time; if they are off, a
    // null provider is kept and the first get() throws a NullPointerException when calling it.
    assert redWalletPresenterMembersInjector != null;
    this.redWalletPresenterMembersInjector = redWalletPresenterMembersInjector;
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
  public RedWalletPresenter get() {
    // Providers are read in the same order as the RedWalletPresenter constructor parameters, one
    // get() call each.
    return MembersInjectors.injectMembers(
        redWalletPresenterMembersInjector,
        new RedWalletPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments to the constructor unchanged and hides the concrete type behind
   * Factory.
   */
  public static Factory<RedWalletPresenter> create(
      MembersInjector<RedWalletPresenter> redWalletPresenterMembersInjector,
      Provider<RedWalletContract.Model> modelProvider,
      Provider<RedWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RedWalletPresenter_Factory(
        redWalletPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
