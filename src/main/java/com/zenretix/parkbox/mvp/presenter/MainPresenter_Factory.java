/*
 * Supplies MainPresenter instances for Dagger. Each get() reads all seven providers afresh, calls
 * the presenter constructor with them in order, and then passes the new object through the members
 * injector before returning it. Because no instance is kept, repeated get() calls produce distinct
 * presenters; the static create method simply wraps the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Used on each freshly constructed presenter to perform any member injection.
   */
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private final Provider<MainContract.Model> modelProvider;
  private final Provider<MainContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Gson> gsonProvider;

  public MainPresenter_Factory(MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // The asserts only check for null when assertions are enabled at runtime. Without them, a null
    // provider is accepted here and fails only when get() dereferences it.
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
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

  @Override
  public MainPresenter get() {
    // The providers are read in the exact parameter order of the MainPresenter constructor, so
    // reordering either side would pass values to the wrong parameters.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Mirrors the constructor's parameter list one to one and returns a new factory built from it.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
