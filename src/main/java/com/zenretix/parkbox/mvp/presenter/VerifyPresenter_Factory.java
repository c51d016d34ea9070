/*
 * Creates VerifyPresenter instances for Dagger. It stores six providers, one for each constructor
 * argument, together with a members injector. Each get() draws one value from every provider,
 * builds a new presenter with them in constructor order, and then applies members injection to it.
 * Nothing is cached, so each call returns a new presenter unless an outer wrapper adds scoping.
 * create forwards its arguments directly to the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.VerifyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers, so every value is looked up again on each get().
 */
public final class VerifyPresenter_Factory implements Factory<VerifyPresenter> {
  /**
   * Runs after construction, once the constructor body has finished.
   */
  private final MembersInjector<VerifyPresenter> verifyPresenterMembersInjector;
  private final Provider<VerifyContract.Model> modelProvider;
  private final Provider<VerifyContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public VerifyPresenter_Factory(
      MembersInjector<VerifyPresenter> verifyPresenterMembersInjector,
      Provider<VerifyContract.Model> modelProvider,
      Provider<VerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks do nothing unless the JVM runs with assertions enabled.
    assert verifyPresenterMembersInjector != null;
    this.verifyPresenterMembersInjector = verifyPresenterMembersInjector;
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
   * Each call produces a distinct presenter. The providers are read in the constructor's order:
   * model, view, error handler, application, image loader, app manager.
   */
  @Override
  public VerifyPresenter get() {
    // Members injection comes last, so it operates on a fully constructed object.
    return MembersInjectors.injectMembers(
        verifyPresenterMembersInjector,
        new VerifyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its arguments to the constructor; the return type is the Factory interface rather
   * than this class.
   */
  public static Factory<VerifyPresenter> create(
      MembersInjector<VerifyPresenter> verifyPresenterMembersInjector,
      Provider<VerifyContract.Model> modelProvider,
      Provider<VerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VerifyPresenter_Factory(
        verifyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
