/*
 * Creates OrderDetailPresenter instances for the injection graph. The static create method stores
 * a members injector plus seven providers. Each get reads one value from every provider, in
 * constructor order, builds a new presenter, and passes it through the members injector before
 * returning it. Because the factory keeps no presenter, repeated calls always yield separate
 * instances, and any sharing of dependencies comes from the providers alone.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  /**
   * Runs after the constructor on every instance this factory builds, so member injection always
   * happens on a fully constructed presenter.
   */
  private final MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  private final Provider<OrderDetailContract.Model> modelProvider;

  private final Provider<OrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // These guards are active only when assertions are enabled. Otherwise a null argument is
    // accepted and only surfaces as a failure inside get.
    assert orderDetailPresenterMembersInjector != null;
    this.orderDetailPresenterMembersInjector = orderDetailPresenterMembersInjector;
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
  public OrderDetailPresenter get() {
    // Provider values are fetched anew for each presenter, so a provider that creates objects on
    // demand gives each presenter its own copy.
    return MembersInjectors.injectMembers(
        orderDetailPresenterMembersInjector,
        new OrderDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Static shortcut with the constructor's argument order, performing no validation beyond the
   * constructor's own assertions.
   */
  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new OrderDetailPresenter_Factory(
        orderDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
