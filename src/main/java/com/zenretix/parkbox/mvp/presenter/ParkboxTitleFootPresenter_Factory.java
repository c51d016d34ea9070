/*
 * Builds ParkboxTitleFootPresenter objects for Dagger from six Providers, one per constructor
 * argument, plus a MembersInjector. No provider is asked for a value until get() is called. Each
 * get() then asks every provider again and builds a new presenter, because this class keeps no
 * instance of its own. The constructor runs before member injection, so any injected fields or
 * methods on the presenter are not yet set while its constructor body executes.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ParkboxTitleFootContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ParkboxTitleFootPresenter_Factory implements Factory<ParkboxTitleFootPresenter> {
  /**
   * Applied to each presenter after its constructor returns, as the first argument to
   * injectMembers in get().
   */
  private final MembersInjector<ParkboxTitleFootPresenter> parkboxTitleFootPresenterMembersInjector;

  private final Provider<ParkboxTitleFootContract.Model> modelProvider;

  private final Provider<ParkboxTitleFootContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ParkboxTitleFootPresenter_Factory(
      MembersInjector<ParkboxTitleFootPresenter> parkboxTitleFootPresenterMembersInjector,
      Provider<ParkboxTitleFootContract.Model> modelProvider,
      Provider<ParkboxTitleFootContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // silently and fails with a NullPointerException on the first get().
    assert parkboxTitleFootPresenterMembersInjector != null;
    this.parkboxTitleFootPresenterMembersInjector = parkboxTitleFootPresenterMembersInjector;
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
  public ParkboxTitleFootPresenter get() {
    // The providers are asked in constructor-parameter order, model first and AppManager last.
    // injectMembers runs the members injector on the new presenter and returns that same object.
    return MembersInjectors.injectMembers(
        parkboxTitleFootPresenterMembersInjector,
        new ParkboxTitleFootPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ParkboxTitleFootPresenter> create(
      MembersInjector<ParkboxTitleFootPresenter> parkboxTitleFootPresenterMembersInjector,
      Provider<ParkboxTitleFootContract.Model> modelProvider,
      Provider<ParkboxTitleFootContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Takes exactly the constructor's seven arguments, does no caching or extra checks, and
    // returns the factory as the Factory interface type.
    return new ParkboxTitleFootPresenter_Factory(
        parkboxTitleFootPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
