/*
 * Creates PassportVerifyPresenter objects for Dagger. It holds one Provider for each of the
 * presenter's six constructor parameters and a MembersInjector. No value is drawn from a provider
 * until get() is called. Each call then builds a brand-new presenter, applies member injection to
 * it and returns it. The factory stores no presenter, so repeated get() calls never share one.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.PassportVerifyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class PassportVerifyPresenter_Factory implements Factory<PassportVerifyPresenter> {
  /**
   * Runs after the presenter's constructor, so constructor code cannot depend on members it
   * injects.
   */
  private final MembersInjector<PassportVerifyPresenter> passportVerifyPresenterMembersInjector;

  private final Provider<PassportVerifyContract.Model> modelProvider;

  private final Provider<PassportVerifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PassportVerifyPresenter_Factory(
      MembersInjector<PassportVerifyPresenter> passportVerifyPresenterMembersInjector,
      Provider<PassportVerifyContract.Model> modelProvider,
      Provider<PassportVerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks are active only with Java assertions enabled. Without them, a null is stored
    // and surfaces as a NullPointerException on the first get().
    assert passportVerifyPresenterMembersInjector != null;
    this.passportVerifyPresenterMembersInjector = passportVerifyPresenterMembersInjector;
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
  public PassportVerifyPresenter get() {
    // The providers are called in the constructor's parameter order, from model to AppManager. The
    // same presenter object comes back after the members injector has run on it.
    return MembersInjectors.injectMembers(
        passportVerifyPresenterMembersInjector,
        new PassportVerifyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut equal to calling the constructor with the same seven arguments.
   */
  public static Factory<PassportVerifyPresenter> create(
      MembersInjector<PassportVerifyPresenter> passportVerifyPresenterMembersInjector,
      Provider<PassportVerifyContract.Model> modelProvider,
      Provider<PassportVerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PassportVerifyPresenter_Factory(
        passportVerifyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
