/*
 * Supplies Dagger with ParkboxTitlePresenter objects. It holds a MembersInjector and six Providers
 * matching the presenter constructor's parameters. Nothing is resolved at construction time. Every
 * get() pulls a fresh value from each provider, constructs a new presenter and then lets the
 * members injector finish it. Because no instance is kept here, calling get() twice yields two
 * separate presenters.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ParkboxTitleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ParkboxTitlePresenter_Factory implements Factory<ParkboxTitlePresenter> {
  /**
   * Run on each new presenter after construction, so member injection never precedes the
   * constructor.
   */
  private final MembersInjector<ParkboxTitlePresenter> parkboxTitlePresenterMembersInjector;

  private final Provider<ParkboxTitleContract.Model> modelProvider;

  private final Provider<ParkboxTitleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ParkboxTitlePresenter_Factory(
      MembersInjector<ParkboxTitlePresenter> parkboxTitlePresenterMembersInjector,
      Provider<ParkboxTitleContract.Model> modelProvider,
      Provider<ParkboxTitleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertions are off unless enabled for the runtime. With them off, a null argument is kept
    // and only breaks when get() dereferences it.
    assert parkboxTitlePresenterMembersInjector != null;
    this.parkboxTitlePresenterMembersInjector = parkboxTitlePresenterMembersInjector;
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
  public ParkboxTitlePresenter get() {
    // Argument order matches the presenter constructor: model, view, error handler, Application,
    // ImageLoader, AppManager. The object returned is the one just built, after the members
    // injector has processed it.
    return MembersInjectors.injectMembers(
        parkboxTitlePresenterMembersInjector,
        new ParkboxTitlePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that forwards its seven arguments unchanged to the constructor.
   */
  public static Factory<ParkboxTitlePresenter> create(
      MembersInjector<ParkboxTitlePresenter> parkboxTitlePresenterMembersInjector,
      Provider<ParkboxTitleContract.Model> modelProvider,
      Provider<ParkboxTitleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ParkboxTitlePresenter_Factory(
        parkboxTitlePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
