/*
 * Dagger factory for AppointmentPresenter, built the same way as the other presenter factories but
 * with an extra Gson provider feeding the seventh constructor argument. It stores the members
 * injector and eight providers once, and each get() asks every provider for a value, constructs
 * the presenter with them and returns it after member injection. create is a static wrapper that
 * forwards to the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.AppointmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentPresenter_Factory implements Factory<AppointmentPresenter> {
  private final MembersInjector<AppointmentPresenter> appointmentPresenterMembersInjector;

  private final Provider<AppointmentContract.Model> modelProvider;

  private final Provider<AppointmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the Gson instance passed as the presenter's last constructor argument.
   */
  private final Provider<Gson> gsonProvider;

  public AppointmentPresenter_Factory(MembersInjector<AppointmentPresenter> appointmentPresenterMembersInjector, Provider<AppointmentContract.Model> modelProvider, Provider<AppointmentContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {  
    // Null checks that work only with assertions enabled; without them a null provider is kept and
    // throws when get() calls it.
    assert appointmentPresenterMembersInjector != null;
    this.appointmentPresenterMembersInjector = appointmentPresenterMembersInjector;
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
  public AppointmentPresenter get() {
    // Provider calls happen in the same order as the constructor parameters, model first and gson
    // last; a scoped provider hands back its shared instance, an unscoped one may build a new
    // value each time, and injectMembers returns the constructed presenter itself.
    return MembersInjectors.injectMembers(appointmentPresenterMembersInjector, new AppointmentPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), gsonProvider.get()));
  }

  /**
   * Static entry point that forwards all eight arguments unchanged to the constructor above.
   */
  public static Factory<AppointmentPresenter> create(MembersInjector<AppointmentPresenter> appointmentPresenterMembersInjector, Provider<AppointmentContract.Model> modelProvider, Provider<AppointmentContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {  
    return new AppointmentPresenter_Factory(appointmentPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
  }
}
