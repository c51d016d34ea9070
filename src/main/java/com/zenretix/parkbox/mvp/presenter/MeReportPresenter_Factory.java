/*
 * A Dagger Factory that builds a new MeReportPresenter on each get() from six providers, then runs
 * the members injector on that instance before returning it. The constructor and create take the
 * injector first and then the providers in the order of the presenter's constructor parameters.
 * get() reads each provider once per call.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.MeReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeReportPresenter_Factory implements Factory<MeReportPresenter> {
  /**
   * Applies field and method injection to the presenter after get() has constructed it.
   */
  private final MembersInjector<MeReportPresenter> meReportPresenterMembersInjector;

  private final Provider<MeReportContract.Model> modelProvider;

  private final Provider<MeReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MeReportPresenter_Factory(
      MembersInjector<MeReportPresenter> meReportPresenterMembersInjector,
      Provider<MeReportContract.Model> modelProvider,
      Provider<MeReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java only evaluates these checks when assertions are enabled. Otherwise a null provider is
    // stored and only shows up when get() uses it.
    assert meReportPresenterMembersInjector != null;
    this.meReportPresenterMembersInjector = meReportPresenterMembersInjector;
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
   * Each call asks every provider for a value and constructs a new presenter. Whether values are
   * shared between calls depends on the providers themselves. The order must match the
   * constructor: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public MeReportPresenter get() {
    return MembersInjectors.injectMembers(
        meReportPresenterMembersInjector,
        new MeReportPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point for obtaining the factory. It only forwards to the constructor, keeping the
   * same seven-argument order.
   */
  public static Factory<MeReportPresenter> create(
      MembersInjector<MeReportPresenter> meReportPresenterMembersInjector,
      Provider<MeReportContract.Model> modelProvider,
      Provider<MeReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MeReportPresenter_Factory(
        meReportPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
