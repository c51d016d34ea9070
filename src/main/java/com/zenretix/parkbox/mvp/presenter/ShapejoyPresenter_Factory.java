/*
 * Builds ShapejoyPresenter instances for dependency injection from six providers and a
 * MembersInjector. Each get() draws one value from every provider in the constructor's parameter
 * order, constructs the presenter and applies member injection before returning it. No Gson
 * provider is involved, because the constructor call takes six arguments. create is a static
 * shortcut to the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ShapejoyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShapejoyPresenter_Factory implements Factory<ShapejoyPresenter> {
  /**
   * Runs on every new presenter so that members marked for injection are filled after
   * construction.
   */
  private final MembersInjector<ShapejoyPresenter> shapejoyPresenterMembersInjector;

  private final Provider<ShapejoyContract.Model> modelProvider;

  private final Provider<ShapejoyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShapejoyPresenter_Factory(
      MembersInjector<ShapejoyPresenter> shapejoyPresenterMembersInjector,
      Provider<ShapejoyContract.Model> modelProvider,
      Provider<ShapejoyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each null check is an assert and takes effect only when Java assertions are enabled.
    assert shapejoyPresenterMembersInjector != null;
    this.shapejoyPresenterMembersInjector = shapejoyPresenterMembersInjector;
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
  public ShapejoyPresenter get() {
    // Providers are queried on every call, so whether presenters share dependencies depends on how
    // each provider is scoped.
    return MembersInjectors.injectMembers(
        shapejoyPresenterMembersInjector,
        new ShapejoyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that matches the constructor argument for argument and returns it as
   * Factory<ShapejoyPresenter>.
   */
  public static Factory<ShapejoyPresenter> create(
      MembersInjector<ShapejoyPresenter> shapejoyPresenterMembersInjector,
      Provider<ShapejoyContract.Model> modelProvider,
      Provider<ShapejoyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShapejoyPresenter_Factory(
        shapejoyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
