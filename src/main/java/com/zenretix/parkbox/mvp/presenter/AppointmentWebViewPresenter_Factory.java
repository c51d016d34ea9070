/*
 * Builds AppointmentWebViewPresenter instances for Dagger. The constructor stores a
 * MembersInjector plus one Provider for each presenter constructor argument. Each get() call pulls
 * a value from every provider, constructs the presenter, then runs member injection on the new
 * object before returning it. The static create method only forwards its arguments to the
 * constructor. The factory keeps no state besides these final references, so whether two
 * presenters share a dependency is decided by the providers passed in, not here.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.AppointmentWebViewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentWebViewPresenter_Factory implements Factory<AppointmentWebViewPresenter> {
  /**
   * Runs on every presenter after the constructor returns, so anything the presenter receives
   * through member injection is not yet set while its constructor body runs.
   */
  private final MembersInjector<AppointmentWebViewPresenter> appointmentWebViewPresenterMembersInjector;

  private final Provider<AppointmentWebViewContract.Model> modelProvider;

  private final Provider<AppointmentWebViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  public AppointmentWebViewPresenter_Factory(
      MembersInjector<AppointmentWebViewPresenter>
          appointmentWebViewPresenterMembersInjector,
      Provider<AppointmentWebViewContract.Model> modelProvider,
      Provider<AppointmentWebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored as is and fails later, at the first get() call.
    assert appointmentWebViewPresenterMembersInjector != null;
    this.appointmentWebViewPresenterMembersInjector = appointmentWebViewPresenterMembersInjector;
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
  public AppointmentWebViewPresenter get() {
    // The providers are read in the same order as the presenter constructor's parameters: model,
    // view, error handler, application, image loader, app manager, Gson. Every get() calls every
    // provider again, so an unscoped provider gives each presenter its own instance.
    return MembersInjectors.injectMembers(
        appointmentWebViewPresenterMembersInjector,
        new AppointmentWebViewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Static entry point that returns the factory typed only as Factory. It does nothing but call
   * the constructor, so the same null checks apply.
   */
  public static Factory<AppointmentWebViewPresenter> create(
      MembersInjector<AppointmentWebViewPresenter>
          appointmentWebViewPresenterMembersInjector,
      Provider<AppointmentWebViewContract.Model> modelProvider,
      Provider<AppointmentWebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new AppointmentWebViewPresenter_Factory(
        appointmentWebViewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
