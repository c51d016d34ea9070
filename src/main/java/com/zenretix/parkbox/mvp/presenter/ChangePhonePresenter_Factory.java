/*
 * Creates ChangePhonePresenter objects for dependency injection. Seven collaborators are captured
 * at construction: a members injector and providers for the contract model and view, error
 * handler, application, image loader and app manager. They are read only when get() is called.
 * get() draws one value from each provider, passes them to the presenter's six-argument
 * constructor in field order and lets the members injector finish the object. create() returns a
 * new factory built from the same arguments.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ChangePhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  /**
   * Completes each presenter after construction, before get() returns it.
   */
  private final MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector;

  private final Provider<ChangePhoneContract.Model> modelProvider;

  private final Provider<ChangePhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePhonePresenter_Factory(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only with assertions enabled at runtime. Without them, a null argument is accepted
    // here and the error appears when get() first calls that provider.
    assert changePhonePresenterMembersInjector != null;
    this.changePhonePresenterMembersInjector = changePhonePresenterMembersInjector;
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
  public ChangePhonePresenter get() {
    // No caching happens here: each call asks every provider again and builds a separate
    // presenter. Provider values are requested in constructor-argument order, so a provider with
    // side effects sees that order.
    return MembersInjectors.injectMembers(
        changePhonePresenterMembersInjector,
        new ChangePhonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor that exposes only the Factory interface to callers.
   */
  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePhonePresenter_Factory(
        changePhonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
