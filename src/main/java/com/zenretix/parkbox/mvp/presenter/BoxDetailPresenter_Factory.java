/*
 * Builds a BoxDetailPresenter whenever a component asks for one. The constructor keeps one
 * provider for each presenter constructor argument, plus a members injector. Each get() pulls a
 * value from every provider, constructs the presenter, then runs member injection on it before
 * returning it. The class holds nothing except these final references. Whether two presenters
 * share the same dependency objects therefore depends only on how each provider is scoped.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.BoxDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoxDetailPresenter_Factory implements Factory<BoxDetailPresenter> {
  /**
   * Applied after the constructor returns, so any injected fields or methods on the presenter are
   * filled in before get() hands the object back.
   */
  private final MembersInjector<BoxDetailPresenter> boxDetailPresenterMembersInjector;

  private final Provider<BoxDetailContract.Model> modelProvider;

  private final Provider<BoxDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BoxDetailPresenter_Factory(
      MembersInjector<BoxDetailPresenter> boxDetailPresenterMembersInjector,
      Provider<BoxDetailContract.Model> modelProvider,
      Provider<BoxDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // Assertions run only when they are enabled at runtime. Otherwise a null provider is stored
    // and the first get() fails with a NullPointerException.
    assert boxDetailPresenterMembersInjector != null;
    this.boxDetailPresenterMembersInjector = boxDetailPresenterMembersInjector;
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
  public BoxDetailPresenter get() {
    // The order of the provider calls must match the BoxDetailPresenter constructor: model, view,
    // error handler, application, image loader, app manager, Gson. Swapping two providers of the
    // same type would compile but wire the wrong object.
    return MembersInjectors.injectMembers(
        boxDetailPresenterMembersInjector,
        new BoxDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds no checks of its own.
   */
  public static Factory<BoxDetailPresenter> create(
          MembersInjector<BoxDetailPresenter> boxDetailPresenterMembersInjector,
          Provider<BoxDetailContract.Model> modelProvider,
          Provider<BoxDetailContract.View> rootViewProvider,
          Provider<RxErrorHandler> handlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider,
          Provider<Gson> gsonProvider) {
    return new BoxDetailPresenter_Factory(
            boxDetailPresenterMembersInjector,
            modelProvider,
            rootViewProvider,
            handlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            gsonProvider);
  }
}
