/*
 * Builds PhoneLoginPresenter instances on request from a dependency graph: the constructor keeps
 * one members injector and seven providers, and get() asks each provider for a value, passes the
 * seven values to the PhoneLoginPresenter constructor, then hands the new object to the members
 * injector and returns it. The static create method wraps the constructor, so callers hold only
 * the Factory interface. Every get() call constructs a fresh presenter; whether its dependencies
 * are shared between calls is decided by the providers, not here.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.PhoneLoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {
  /**
   * Run on each presenter after its constructor returns, so any field or method injection sees a
   * fully constructed object.
   */
  private final MembersInjector<PhoneLoginPresenter> phoneLoginPresenterMembersInjector;

  private final Provider<PhoneLoginContract.Model> modelProvider;

  private final Provider<PhoneLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public PhoneLoginPresenter_Factory(
      MembersInjector<PhoneLoginPresenter> phoneLoginPresenterMembersInjector,
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // Each assert guards one argument only when Java assertions are enabled; with them disabled a
    // null argument is stored unchecked.
    assert phoneLoginPresenterMembersInjector != null;
    this.phoneLoginPresenterMembersInjector = phoneLoginPresenterMembersInjector;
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
  public PhoneLoginPresenter get() {
    // Provider values must appear in the order of the PhoneLoginPresenter constructor's
    // parameters, with Gson last as the seventh argument, and every get() here pulls one value
    // from each provider before injection.
    return MembersInjectors.injectMembers(
        phoneLoginPresenterMembersInjector,
        new PhoneLoginPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Returns the interface type rather than the concrete class, and passes its eight arguments
   * through unchanged.
   */
  public static Factory<PhoneLoginPresenter> create(
      MembersInjector<PhoneLoginPresenter> phoneLoginPresenterMembersInjector,
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new PhoneLoginPresenter_Factory(
        phoneLoginPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
