/*
 * Supplies BoxPresenter objects to the dependency graph. A members injector and seven providers
 * are stored once at construction and never replaced. Every get() pulls a current value from each
 * provider, passes the values to the BoxPresenter constructor, and runs member injection before
 * returning the result. So each call yields a new presenter, while dependency sharing follows the
 * scope of the individual providers.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.BoxContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoxPresenter_Factory implements Factory<BoxPresenter> {
  /**
   * Fills injected members on each presenter after its constructor has run.
   */
  private final MembersInjector<BoxPresenter> boxPresenterMembersInjector;

  private final Provider<BoxContract.Model> modelProvider;

  private final Provider<BoxContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BoxPresenter_Factory(
      MembersInjector<BoxPresenter> boxPresenterMembersInjector,
      Provider<BoxContract.Model> modelProvider,
      Provider<BoxContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // Active only when assertions are enabled. Otherwise a null provider is kept and fails later
    // when get() dereferences it.
    assert boxPresenterMembersInjector != null;
    this.boxPresenterMembersInjector = boxPresenterMembersInjector;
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
  public BoxPresenter get() {
    // Provider calls are ordered to match the constructor parameters: model, view, handler,
    // application, image loader, app manager, Gson.
    return MembersInjectors.injectMembers(
        boxPresenterMembersInjector,
        new BoxPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Static entry point that forwards all eight arguments unchanged to the constructor.
   */
  public static Factory<BoxPresenter> create(
      MembersInjector<BoxPresenter> boxPresenterMembersInjector,
      Provider<BoxContract.Model> modelProvider,
      Provider<BoxContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new BoxPresenter_Factory(
        boxPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
