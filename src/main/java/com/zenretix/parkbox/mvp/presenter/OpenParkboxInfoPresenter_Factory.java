/*
 * Creates OpenParkboxInfoPresenter instances for Dagger. It holds one Provider for each presenter
 * constructor argument, plus a MembersInjector. Each get() pulls a fresh value from every
 * provider, builds a new presenter from them in constructor order, runs it through the members
 * injector and returns it. Nothing is cached here, so two get() calls yield two presenters.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.OpenParkboxInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenParkboxInfoPresenter_Factory implements Factory<OpenParkboxInfoPresenter> {
  private final MembersInjector<OpenParkboxInfoPresenter> openParkboxInfoPresenterMembersInjector;
  private final Provider<OpenParkboxInfoContract.Model> modelProvider;
  private final Provider<OpenParkboxInfoContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OpenParkboxInfoPresenter_Factory(
      MembersInjector<OpenParkboxInfoPresenter> openParkboxInfoPresenterMembersInjector,
      Provider<OpenParkboxInfoContract.Model> modelProvider,
      Provider<OpenParkboxInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // silently and fails with a NullPointerException once get() dereferences it.
    assert openParkboxInfoPresenterMembersInjector != null;
    this.openParkboxInfoPresenterMembersInjector = openParkboxInfoPresenterMembersInjector;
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
   * The provider values must follow the presenter constructor's order: model, root view, error
   * handler, application, image loader, app manager. injectMembers applies the injector to the new
   * instance and returns that same instance.
   */
  @Override
  public OpenParkboxInfoPresenter get() {
    return MembersInjectors.injectMembers(
        openParkboxInfoPresenterMembersInjector,
        new OpenParkboxInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor; it returns the factory typed
   * as Factory, so callers depend only on get().
   */
  public static Factory<OpenParkboxInfoPresenter> create(
      MembersInjector<OpenParkboxInfoPresenter> openParkboxInfoPresenterMembersInjector,
      Provider<OpenParkboxInfoContract.Model> modelProvider,
      Provider<OpenParkboxInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenParkboxInfoPresenter_Factory(
        openParkboxInfoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
