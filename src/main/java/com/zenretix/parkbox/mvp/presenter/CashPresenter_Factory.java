/*
 * Supplies CashPresenter instances to the injection graph. The constructor keeps a members
 * injector plus providers for model, view, error handler, application, image loader and app
 * manager. get() resolves each provider once, calls the presenter's injected constructor with the
 * values in that order and runs the members injector on the result. create() is the static way to
 * obtain the same factory.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.CashContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashPresenter_Factory implements Factory<CashPresenter> {
  /**
   * Runs after construction on each presenter that get() builds.
   */
  private final MembersInjector<CashPresenter> cashPresenterMembersInjector;

  private final Provider<CashContract.Model> modelProvider;

  private final Provider<CashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CashPresenter_Factory(
      MembersInjector<CashPresenter> cashPresenterMembersInjector,
      Provider<CashContract.Model> modelProvider,
      Provider<CashContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only check while assertions are enabled. Otherwise a null provider is kept and
    // fails on the first get().
    assert cashPresenterMembersInjector != null;
    this.cashPresenterMembersInjector = cashPresenterMembersInjector;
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
  public CashPresenter get() {
    // Every call constructs a new CashPresenter with freshly requested provider values. Member
    // injection runs only after the constructor, which has already stored the view and model, has
    // finished.
    return MembersInjectors.injectMembers(
        cashPresenterMembersInjector,
        new CashPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor; the return type is widened to Factory so callers see only the
   * interface.
   */
  public static Factory<CashPresenter> create(
      MembersInjector<CashPresenter> cashPresenterMembersInjector,
      Provider<CashContract.Model> modelProvider,
      Provider<CashContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CashPresenter_Factory(
        cashPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
