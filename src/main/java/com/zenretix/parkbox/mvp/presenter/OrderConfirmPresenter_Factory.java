/*
 * Builds OrderConfirmPresenter instances for the injection graph. The static create method stores
 * a members injector and seven providers in a new factory. Each call to get then pulls one value
 * from every provider, in the constructor's parameter order, builds a fresh presenter, and passes
 * it through the members injector before returning it. Whether two presenters share dependencies
 * depends only on what the providers hand out, because the factory itself holds no presenter.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderConfirmContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderConfirmPresenter_Factory implements Factory<OrderConfirmPresenter> {
  /**
   * Runs on every presenter after construction, so any member injection happens only after the
   * constructor has finished with the provided values.
   */
  private final MembersInjector<OrderConfirmPresenter> orderConfirmPresenterMembersInjector;

  private final Provider<OrderConfirmContract.Model> modelProvider;

  private final Provider<OrderConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrderConfirmPresenter_Factory(
      MembersInjector<OrderConfirmPresenter> orderConfirmPresenterMembersInjector,
      Provider<OrderConfirmContract.Model> modelProvider,
      Provider<OrderConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // These null checks run only when the JVM has assertions enabled. Without them, a null
    // argument is stored and only fails at the first get.
    assert orderConfirmPresenterMembersInjector != null;
    this.orderConfirmPresenterMembersInjector = orderConfirmPresenterMembersInjector;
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
  public OrderConfirmPresenter get() {
    // A new presenter is built on every call, and nothing is cached here, so any scoping must come
    // from whatever wraps this factory.
    return MembersInjectors.injectMembers(
        orderConfirmPresenterMembersInjector,
        new OrderConfirmPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks of its own.
   */
  public static Factory<OrderConfirmPresenter> create(
      MembersInjector<OrderConfirmPresenter> orderConfirmPresenterMembersInjector,
      Provider<OrderConfirmContract.Model> modelProvider,
      Provider<OrderConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new OrderConfirmPresenter_Factory(
        orderConfirmPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
