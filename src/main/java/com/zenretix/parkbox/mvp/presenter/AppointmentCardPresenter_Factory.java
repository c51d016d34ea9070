/*
 * Creates AppointmentCardPresenter instances for Dagger by holding a Provider for each of the six
 * constructor arguments and a MembersInjector. get() pulls one value from every provider,
 * constructs the presenter, then lets the injector fill any members before handing it back; create
 * simply forwards to the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.AppointmentCardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentCardPresenter_Factory
    implements Factory<AppointmentCardPresenter> {
  /**
   * Runs on every presenter that get() builds, after the constructor returns.
   */
  private final MembersInjector<AppointmentCardPresenter>
      appointmentCardPresenterMembersInjector;

  private final Provider<AppointmentCardContract.Model> modelProvider;

  private final Provider<AppointmentCardContract.View> rootViewProvider;

  /**
   * Supplies the handler that the presenter passes to its error-handling subscriber.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppointmentCardPresenter_Factory(
      MembersInjector<AppointmentCardPresenter> appointmentCardPresenterMembersInjector,
      Provider<AppointmentCardContract.Model> modelProvider,
      Provider<AppointmentCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checks run only when JVM assertions are enabled; with them off a null is stored silently and
    // fails later with a NullPointerException when get() uses it.
    assert appointmentCardPresenterMembersInjector != null;
    this.appointmentCardPresenterMembersInjector =
        appointmentCardPresenterMembersInjector;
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

  /**
   * Each call builds a separate presenter from freshly requested dependencies; this class keeps no
   * instance between calls, so reuse of one presenter depends on how callers wrap the factory.
   */
  @Override
  public AppointmentCardPresenter get() {
    return MembersInjectors.injectMembers(
        appointmentCardPresenterMembersInjector,
        new AppointmentCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same parameters in the same order as the constructor; the result is typed as the
   * Factory interface rather than the concrete class.
   */
  public static Factory<AppointmentCardPresenter> create(
      MembersInjector<AppointmentCardPresenter> appointmentCardPresenterMembersInjector,
      Provider<AppointmentCardContract.Model> modelProvider,
      Provider<AppointmentCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppointmentCardPresenter_Factory(
        appointmentCardPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
