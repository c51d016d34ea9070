/*
 * Builds MeOrderAppointPresenter instances for Dagger. Each get call pulls a value from every
 * provider, passes the values to the presenter constructor in its parameter order, and then runs
 * the members injector over the new object before returning it. The static create method only
 * wraps the providers, so nothing is resolved until get is called. All providers sit in final
 * fields and are fixed for the factory's lifetime.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MeOrderAppointContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory holds only providers and keeps no per-call state, so one instance can serve any
 * number of get calls.
 */
public final class MeOrderAppointPresenter_Factory implements Factory<MeOrderAppointPresenter> {
  private final MembersInjector<MeOrderAppointPresenter> meOrderAppointPresenterMembersInjector;

  private final Provider<MeOrderAppointContract.Model> modelProvider;

  private final Provider<MeOrderAppointContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Without them, a null provider is
   * accepted here and only shows up as a NullPointerException when get dereferences it.
   */
  public MeOrderAppointPresenter_Factory(
      MembersInjector<MeOrderAppointPresenter> meOrderAppointPresenterMembersInjector,
      Provider<MeOrderAppointContract.Model> modelProvider,
      Provider<MeOrderAppointContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    assert meOrderAppointPresenterMembersInjector != null;
    this.meOrderAppointPresenterMembersInjector = meOrderAppointPresenterMembersInjector;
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
  public MeOrderAppointPresenter get() {
    // The factory does not decide whether each provider's get returns a new object or a shared
    // one; that follows from the scope bound to that provider. The presenter returned is the same
    // object the injector has just filled.
    return MembersInjectors.injectMembers(
        meOrderAppointPresenterMembersInjector,
        new MeOrderAppointPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; callers receive the result typed as the Factory
   * interface.
   */
  public static Factory<MeOrderAppointPresenter> create(
      MembersInjector<MeOrderAppointPresenter> meOrderAppointPresenterMembersInjector,
      Provider<MeOrderAppointContract.Model> modelProvider,
      Provider<MeOrderAppointContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MeOrderAppointPresenter_Factory(
        meOrderAppointPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
