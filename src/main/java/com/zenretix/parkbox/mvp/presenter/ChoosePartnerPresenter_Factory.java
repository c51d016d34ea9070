/*
 * Produces ChoosePartnerPresenter instances for the injection graph. The constructor records a
 * members injector and six providers: contract model, contract view, error handler, application,
 * image loader and app manager. get() fetches one value from each provider, hands them to the
 * presenter's six-argument constructor in that order, and passes the new object through the
 * members injector before returning it. create() offers a static route to the same factory.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ChoosePartnerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoosePartnerPresenter_Factory implements Factory<ChoosePartnerPresenter> {
  /**
   * Applied to every presenter that get() constructs, after the constructor has returned.
   */
  private final MembersInjector<ChoosePartnerPresenter> choosePartnerPresenterMembersInjector;

  private final Provider<ChoosePartnerContract.Model> modelProvider;

  private final Provider<ChoosePartnerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChoosePartnerPresenter_Factory(
      MembersInjector<ChoosePartnerPresenter> choosePartnerPresenterMembersInjector,
      Provider<ChoosePartnerContract.Model> modelProvider,
      Provider<ChoosePartnerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assertions have effect only when enabled. Otherwise a null provider is stored and
    // surfaces as an error on the first get().
    assert choosePartnerPresenterMembersInjector != null;
    this.choosePartnerPresenterMembersInjector = choosePartnerPresenterMembersInjector;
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
  public ChoosePartnerPresenter get() {
    // Returns a new presenter on each call, never a shared one. The injector runs on the fully
    // constructed instance, so anything it sets is in place before the caller receives the object.
    return MembersInjectors.injectMembers(
        choosePartnerPresenterMembersInjector,
        new ChoosePartnerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Behaves like the constructor but is typed as Factory, which keeps callers independent of this
   * concrete class.
   */
  public static Factory<ChoosePartnerPresenter> create(
      MembersInjector<ChoosePartnerPresenter> choosePartnerPresenterMembersInjector,
      Provider<ChoosePartnerContract.Model> modelProvider,
      Provider<ChoosePartnerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChoosePartnerPresenter_Factory(
        choosePartnerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
