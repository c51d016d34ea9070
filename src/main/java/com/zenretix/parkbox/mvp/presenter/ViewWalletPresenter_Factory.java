/*
 * Creates ViewWalletPresenter instances for Dagger from six providers and a members injector. Each
 * get() fetches one value from every provider, passes them to the presenter's constructor in
 * declared order, runs members injection on the new instance, and returns it. The factory stores
 * no presenter, so successive calls give separate objects unless it is wrapped by something that
 * caches. create is a static wrapper around the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ViewWalletContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoping is not handled here; any single-instance behaviour comes from whatever wraps this
 * factory.
 */
public final class ViewWalletPresenter_Factory implements Factory<ViewWalletPresenter> {
  /**
   * Used on every new presenter after its constructor has run.
   */
  private final MembersInjector<ViewWalletPresenter> viewWalletPresenterMembersInjector;
  private final Provider<ViewWalletContract.Model> modelProvider;
  private final Provider<ViewWalletContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ViewWalletPresenter_Factory(
      MembersInjector<ViewWalletPresenter> viewWalletPresenterMembersInjector,
      Provider<ViewWalletContract.Model> modelProvider,
      Provider<ViewWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertions are skipped unless enabled at runtime, so a null provider would only surface
    // later, inside get().
    assert viewWalletPresenterMembersInjector != null;
    this.viewWalletPresenterMembersInjector = viewWalletPresenterMembersInjector;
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

  /**
   * The arguments follow the constructor's parameter order: model, view, error handler,
   * application, image loader, app manager. Mismatching that order would wire the wrong dependency
   * wherever two parameters share a type.
   */
  @Override
  public ViewWalletPresenter get() {
    // Members injection is applied to the freshly constructed presenter, after its constructor
    // body.
    return MembersInjectors.injectMembers(
        viewWalletPresenterMembersInjector,
        new ViewWalletPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that passes every argument through unchanged and exposes only the Factory
   * interface.
   */
  public static Factory<ViewWalletPresenter> create(
      MembersInjector<ViewWalletPresenter> viewWalletPresenterMembersInjector,
      Provider<ViewWalletContract.Model> modelProvider,
      Provider<ViewWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ViewWalletPresenter_Factory(
        viewWalletPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
