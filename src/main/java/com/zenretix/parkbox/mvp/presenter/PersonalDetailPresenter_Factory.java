/*
 * Builds PersonalDetailPresenter instances for Dagger: it holds one Provider per constructor
 * argument plus a MembersInjector, and each get() call pulls a value from every provider,
 * constructs a new presenter and runs member injection on it before returning it. The static
 * create method wires the providers into a factory and is the way callers obtain one.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.PersonalDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalDetailPresenter_Factory
    implements Factory<PersonalDetailPresenter> {
  /**
   * Applied to each new presenter after construction, so any field or method injection happens
   * after the constructor has run.
   */
  private final MembersInjector<PersonalDetailPresenter>
      personalDetailPresenterMembersInjector;
  private final Provider<PersonalDetailContract.Model> modelProvider;
  private final Provider<PersonalDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PersonalDetailPresenter_Factory(
      MembersInjector<PersonalDetailPresenter> personalDetailPresenterMembersInjector,
      Provider<PersonalDetailContract.Model> modelProvider,
      Provider<PersonalDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks reject null arguments only when Java assertions are enabled; otherwise a null
    // provider is stored and fails with a NullPointerException on the first get().
    assert personalDetailPresenterMembersInjector != null;
    this.personalDetailPresenterMembersInjector =
        personalDetailPresenterMembersInjector;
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
  public PersonalDetailPresenter get() {
    // A fresh presenter is created on every call and each provider is asked again, so whether the
    // model, view and other arguments are shared between presenters depends on how those providers
    // are scoped.
    return MembersInjectors.injectMembers(
        personalDetailPresenterMembersInjector,
        new PersonalDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor; the declared return type is the Factory
   * interface, so callers see nothing beyond get().
   */
  public static Factory<PersonalDetailPresenter> create(
      MembersInjector<PersonalDetailPresenter> personalDetailPresenterMembersInjector,
      Provider<PersonalDetailContract.Model> modelProvider,
      Provider<PersonalDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalDetailPresenter_Factory(
        personalDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
