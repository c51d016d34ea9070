/*
 * Dagger factory for BindingPhonePresenter. It holds a MembersInjector and seven providers, one
 * for each presenter constructor parameter, including a Gson provider. get() asks each provider
 * for a value, constructs the presenter with those values, and passes the new presenter through
 * the members injector before returning it. create() is a plain static forwarder to the
 * constructor, and no other state is kept between calls.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.BindingPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindingPhonePresenter_Factory implements Factory<BindingPhonePresenter> {
  /**
   * Completes the presenter after construction. injectMembers returns the same presenter instance
   * it was given.
   */
  private final MembersInjector<BindingPhonePresenter> bindingPhonePresenterMembersInjector;

  private final Provider<BindingPhoneContract.Model> modelProvider;

  private final Provider<BindingPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BindingPhonePresenter_Factory(
      MembersInjector<BindingPhonePresenter> bindingPhonePresenterMembersInjector,
      Provider<BindingPhoneContract.Model> modelProvider,
      Provider<BindingPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // A null argument is rejected here only if assertions are enabled. Otherwise the null is
    // stored and the failure shows up at the next get() call.
    assert bindingPhonePresenterMembersInjector != null;
    this.bindingPhonePresenterMembersInjector = bindingPhonePresenterMembersInjector;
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
  public BindingPhonePresenter get() {
    // Every get() reads all providers again, so each presenter gets whatever instances the
    // providers hand out at that moment. The argument order must match the BindingPhonePresenter
    // constructor, with the Gson value last.
    return MembersInjectors.injectMembers(
        bindingPhonePresenterMembersInjector,
        new BindingPhonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Returns the factory behind the Factory interface. The arguments go to the constructor in the
   * same order.
   */
  public static Factory<BindingPhonePresenter> create(
      MembersInjector<BindingPhonePresenter> bindingPhonePresenterMembersInjector,
      Provider<BindingPhoneContract.Model> modelProvider,
      Provider<BindingPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new BindingPhonePresenter_Factory(
        bindingPhonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
