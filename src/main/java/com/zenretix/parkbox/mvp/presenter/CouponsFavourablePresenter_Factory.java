/*
 * Creates CouponsFavourablePresenter objects for dependency injection. The constructor stores one
 * provider for each presenter constructor parameter, plus a members injector. get() pulls a value
 * from each provider, constructs the presenter and returns it after the members injector has run
 * on it. The static create method is a shortcut that forwards its arguments to the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.CouponsFavourableContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponsFavourablePresenter_Factory
    implements Factory<CouponsFavourablePresenter> {
  /**
   * Runs on every presenter that get() builds, after the presenter's constructor has finished.
   */
  private final MembersInjector<CouponsFavourablePresenter>
      couponsFavourablePresenterMembersInjector;

  private final Provider<CouponsFavourableContract.Model> modelProvider;

  private final Provider<CouponsFavourableContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the Gson argument, which is the last one in the presenter constructor.
   */
  private final Provider<Gson> gsonProvider;

  public CouponsFavourablePresenter_Factory(
      MembersInjector<CouponsFavourablePresenter> couponsFavourablePresenterMembersInjector,
      Provider<CouponsFavourableContract.Model> modelProvider,
      Provider<CouponsFavourableContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // Each assert runs only when Java assertions are enabled; without them, a null argument is
    // stored and surfaces as an exception at the first get().
    assert couponsFavourablePresenterMembersInjector != null;
    this.couponsFavourablePresenterMembersInjector = couponsFavourablePresenterMembersInjector;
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
  public CouponsFavourablePresenter get() {
    // Builds a fresh presenter on every call, with new values from each provider; nothing is
    // cached between calls.
    return MembersInjectors.injectMembers(
        couponsFavourablePresenterMembersInjector,
        new CouponsFavourablePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Forwards all eight arguments unchanged to the constructor and returns the result typed as
   * Factory.
   */
  public static Factory<CouponsFavourablePresenter> create(
      MembersInjector<CouponsFavourablePresenter> couponsFavourablePresenterMembersInjector,
      Provider<CouponsFavourableContract.Model> modelProvider,
      Provider<CouponsFavourableContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CouponsFavourablePresenter_Factory(
        couponsFavourablePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
