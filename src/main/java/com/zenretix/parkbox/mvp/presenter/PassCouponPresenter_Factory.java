/*
 * Produces PassCouponPresenter objects for Dagger. It keeps seven Providers, one per constructor
 * argument including Gson, plus a MembersInjector. Each get() asks every provider for a value,
 * constructs a new presenter and runs member injection on it, with no instance cached here.
 * Building the presenter has a side effect: its constructor immediately gives the view from
 * rootViewProvider a new adapter through showCoupons.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.PassCouponContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class PassCouponPresenter_Factory implements Factory<PassCouponPresenter> {
  /**
   * Applied after the constructor, which has by then already handed the adapter to the view.
   */
  private final MembersInjector<PassCouponPresenter> passCouponPresenterMembersInjector;

  private final Provider<PassCouponContract.Model> modelProvider;

  private final Provider<PassCouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The extra dependency compared with the title presenter factories. It supplies the Gson the
   * presenter uses to parse coupon pages.
   */
  private final Provider<Gson> gsonProvider;

  public PassCouponPresenter_Factory(
      MembersInjector<PassCouponPresenter> passCouponPresenterMembersInjector,
      Provider<PassCouponContract.Model> modelProvider,
      Provider<PassCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // The asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException when get() calls it.
    assert passCouponPresenterMembersInjector != null;
    this.passCouponPresenterMembersInjector = passCouponPresenterMembersInjector;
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
  public PassCouponPresenter get() {
    // Values are fetched in constructor-parameter order, ending with Gson. injectMembers processes
    // the new presenter and returns that same object.
    return MembersInjectors.injectMembers(
        passCouponPresenterMembersInjector,
        new PassCouponPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Forwards all eight arguments unchanged to the constructor and returns the result as a Factory.
   */
  public static Factory<PassCouponPresenter> create(
      MembersInjector<PassCouponPresenter> passCouponPresenterMembersInjector,
      Provider<PassCouponContract.Model> modelProvider,
      Provider<PassCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new PassCouponPresenter_Factory(
        passCouponPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
