/*
 * Dagger factory that builds AppointmentCardV2Presenter on demand. It holds one Provider per
 * constructor argument plus a MembersInjector; each get() pulls a value from every provider, calls
 * the constructor, then applies member injection to the new instance before returning it. The
 * static create method is a thin wrapper over the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.AppointmentCardV2Contract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentCardV2Presenter_Factory implements Factory<AppointmentCardV2Presenter> {
  private final MembersInjector<AppointmentCardV2Presenter> appointmentCardV2PresenterMembersInjector;

  private final Provider<AppointmentCardV2Contract.Model> modelProvider;

  private final Provider<AppointmentCardV2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppointmentCardV2Presenter_Factory(MembersInjector<AppointmentCardV2Presenter> appointmentCardV2PresenterMembersInjector, Provider<AppointmentCardV2Contract.Model> modelProvider, Provider<AppointmentCardV2Contract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later, when get() dereferences it.
    assert appointmentCardV2PresenterMembersInjector != null;
    this.appointmentCardV2PresenterMembersInjector = appointmentCardV2PresenterMembersInjector;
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

  @Override
  public AppointmentCardV2Presenter get() {
    // Arguments are fetched in constructor order on every call, so a scoped provider returns its
    // cached instance and an unscoped one a new value; injectMembers then returns the same
    // presenter after applying any member injection.
    return MembersInjectors.injectMembers(appointmentCardV2PresenterMembersInjector, new AppointmentCardV2Presenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Same wiring as the constructor, exposed as a static call returning the Factory interface.
   */
  public static Factory<AppointmentCardV2Presenter> create(MembersInjector<AppointmentCardV2Presenter> appointmentCardV2PresenterMembersInjector, Provider<AppointmentCardV2Contract.Model> modelProvider, Provider<AppointmentCardV2Contract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
    return new AppointmentCardV2Presenter_Factory(appointmentCardV2PresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
