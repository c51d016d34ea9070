/*
 * Builds AppointChoosePhotoPresenter objects for Dagger. It keeps one Provider per constructor
 * argument plus a MembersInjector, and each get() asks every provider for a value, calls the
 * constructor with those values in parameter order, then runs the members injector on the new
 * object before returning it. create is a static shortcut for the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.AppointChoosePhotoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointChoosePhotoPresenter_Factory
    implements Factory<AppointChoosePhotoPresenter> {
  /**
   * Applied to each presenter after construction, for any field or method injection it declares.
   */
  private final MembersInjector<AppointChoosePhotoPresenter>
      appointChoosePhotoPresenterMembersInjector;

  /**
   * Supplies the model passed as the constructor's first argument.
   */
  private final Provider<AppointChoosePhotoContract.Model> modelProvider;

  private final Provider<AppointChoosePhotoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppointChoosePhotoPresenter_Factory(
      MembersInjector<AppointChoosePhotoPresenter> appointChoosePhotoPresenterMembersInjector,
      Provider<AppointChoosePhotoContract.Model> modelProvider,
      Provider<AppointChoosePhotoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is
    // accepted here and fails later with a NullPointerException inside get().
    assert appointChoosePhotoPresenterMembersInjector != null;
    this.appointChoosePhotoPresenterMembersInjector =
        appointChoosePhotoPresenterMembersInjector;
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
   * No caching: each call yields a new presenter and a fresh get() on every provider, so reuse of
   * one presenter comes only from how callers wrap this factory.
   */
  @Override
  public AppointChoosePhotoPresenter get() {
    return MembersInjectors.injectMembers(
        appointChoosePhotoPresenterMembersInjector,
        new AppointChoosePhotoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the new factory
   * typed as the Factory interface.
   */
  public static Factory<AppointChoosePhotoPresenter> create(
      MembersInjector<AppointChoosePhotoPresenter> appointChoosePhotoPresenterMembersInjector,
      Provider<AppointChoosePhotoContract.Model> modelProvider,
      Provider<AppointChoosePhotoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppointChoosePhotoPresenter_Factory(
        appointChoosePhotoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
