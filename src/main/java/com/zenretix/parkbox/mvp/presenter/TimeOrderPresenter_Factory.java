/*
 * Creates TimeOrderPresenter instances for Dagger. It keeps one Provider for each constructor
 * argument, plus a MembersInjector. Every get() call pulls a fresh value from each provider, calls
 * the constructor with them in its declared order, and then runs members injection on the new
 * object. The factory caches nothing, so each get() yields a new presenter unless a caller wraps
 * this factory. create is a static shortcut that forwards its arguments to the constructor
 * unchanged.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.TimeOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The generic type is the one that get() promises to return. Any scoping, such as the presenter's
 * ActivityScope, is applied outside this class.
 */
public final class TimeOrderPresenter_Factory implements Factory<TimeOrderPresenter> {
  /**
   * Applied to each new presenter after construction, so field or method injection happens after
   * the constructor body has run.
   */
  private final MembersInjector<TimeOrderPresenter> timeOrderPresenterMembersInjector;
  private final Provider<TimeOrderContract.Model> modelProvider;
  private final Provider<TimeOrderContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Supplies the Gson that TimeOrderPresenter needs for decoding. The other presenter factories
   * have no such provider.
   */
  private final Provider<Gson> gsonProvider;

  public TimeOrderPresenter_Factory(
      MembersInjector<TimeOrderPresenter> timeOrderPresenterMembersInjector,
      Provider<TimeOrderContract.Model> modelProvider,
      Provider<TimeOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // These assertions run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, inside get().
    assert timeOrderPresenterMembersInjector != null;
    this.timeOrderPresenterMembersInjector = timeOrderPresenterMembersInjector;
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
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The providers are read in the constructor's parameter order: model, view, error handler,
   * application, image loader, app manager, Gson. Reordering them here would pass mismatched
   * arguments, and the compiler would flag that only where the types differ.
   */
  @Override
  public TimeOrderPresenter get() {
    return MembersInjectors.injectMembers(
        timeOrderPresenterMembersInjector,
        new TimeOrderPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Returns the Factory interface type, so callers do not depend on this concrete class.
   */
  public static Factory<TimeOrderPresenter> create(
      MembersInjector<TimeOrderPresenter> timeOrderPresenterMembersInjector,
      Provider<TimeOrderContract.Model> modelProvider,
      Provider<TimeOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new TimeOrderPresenter_Factory(
        timeOrderPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
