/*
 * Creates BoxLocationPresenter instances for dependency injection. Six providers, one per
 * constructor argument, are kept alongside a members injector. On every get(), a value is drawn
 * from each provider, the presenter is constructed with them, and member injection runs on the new
 * object before it is returned. No Gson is passed to this presenter, unlike the detail and home
 * presenters.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.BoxLocationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoxLocationPresenter_Factory implements Factory<BoxLocationPresenter> {
  /**
   * Runs after construction, so injected members are set before the caller receives the presenter.
   */
  private final MembersInjector<BoxLocationPresenter> boxLocationPresenterMembersInjector;

  private final Provider<BoxLocationContract.Model> modelProvider;

  private final Provider<BoxLocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BoxLocationPresenter_Factory(
      MembersInjector<BoxLocationPresenter> boxLocationPresenterMembersInjector,
      Provider<BoxLocationContract.Model> modelProvider,
      Provider<BoxLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks fire only with assertions enabled. Without them, a null provider surfaces as a
    // NullPointerException on the first get().
    assert boxLocationPresenterMembersInjector != null;
    this.boxLocationPresenterMembersInjector = boxLocationPresenterMembersInjector;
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
  public BoxLocationPresenter get() {
    // Arguments follow the BoxLocationPresenter constructor order exactly: model, view, handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        boxLocationPresenterMembersInjector,
        new BoxLocationPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Mirrors the constructor's parameter list one to one and simply returns a new factory.
   */
  public static Factory<BoxLocationPresenter> create(
          MembersInjector<BoxLocationPresenter> boxLocationPresenterMembersInjector,
          Provider<BoxLocationContract.Model> modelProvider,
          Provider<BoxLocationContract.View> rootViewProvider,
          Provider<RxErrorHandler> handlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new BoxLocationPresenter_Factory(
            boxLocationPresenterMembersInjector,
            modelProvider,
            rootViewProvider,
            handlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
  }
}
