/*
 * Supplies OrderDetailIndexPresenter instances to the injection graph. create stores the members
 * injector and seven providers. Every get asks each provider for a value, in the order the
 * presenter's constructor expects, constructs a new presenter, and runs the members injector on it
 * before handing it back. The factory keeps no reference to the presenters it builds, so sharing
 * of the model, view, Gson or other helpers is decided entirely by the providers it was given.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderDetailIndexContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailIndexPresenter_Factory
    implements Factory<OrderDetailIndexPresenter> {
  /**
   * Applied to each new presenter after its constructor returns, so member injection cannot rely
   * on anything the constructor has not yet set.
   */
  private final MembersInjector<OrderDetailIndexPresenter>
      orderDetailIndexPresenterMembersInjector;

  private final Provider<OrderDetailIndexContract.Model> modelProvider;

  private final Provider<OrderDetailIndexContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrderDetailIndexPresenter_Factory(
      MembersInjector<OrderDetailIndexPresenter> orderDetailIndexPresenterMembersInjector,
      Provider<OrderDetailIndexContract.Model> modelProvider,
      Provider<OrderDetailIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // Effective only with assertions enabled. Otherwise a null provider is accepted here and fails
    // at its first get.
    assert orderDetailIndexPresenterMembersInjector != null;
    this.orderDetailIndexPresenterMembersInjector = orderDetailIndexPresenterMembersInjector;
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
  public OrderDetailIndexPresenter get() {
    // Each call yields a distinct presenter even when the providers return shared objects, because
    // the factory stores no instance.
    return MembersInjectors.injectMembers(
        orderDetailIndexPresenterMembersInjector,
        new OrderDetailIndexPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Mirrors the constructor's parameter order exactly. Swapping two providers of different types
   * would not compile, so the order is enforced by their types.
   */
  public static Factory<OrderDetailIndexPresenter> create(
      MembersInjector<OrderDetailIndexPresenter> orderDetailIndexPresenterMembersInjector,
      Provider<OrderDetailIndexContract.Model> modelProvider,
      Provider<OrderDetailIndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new OrderDetailIndexPresenter_Factory(
        orderDetailIndexPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
