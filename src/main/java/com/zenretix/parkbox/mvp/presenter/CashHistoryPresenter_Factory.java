/*
 * Builds CashHistoryPresenter instances for dependency injection. The constructor stores one
 * members injector and six providers, which are read only inside get(). Each get() call pulls one
 * value from every provider and passes them to the presenter's six-argument constructor in this
 * order: model, view, error handler, application, image loader, app manager. It then runs the
 * members injector on the new object before returning it. create() is a static entry point that
 * wraps the same constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.CashHistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashHistoryPresenter_Factory implements Factory<CashHistoryPresenter> {
  /**
   * Applied to each freshly built presenter after its constructor returns, so anything the
   * injector fills on the object is set before get() hands it out.
   */
  private final MembersInjector<CashHistoryPresenter> cashHistoryPresenterMembersInjector;

  private final Provider<CashHistoryContract.Model> modelProvider;

  private final Provider<CashHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CashHistoryPresenter_Factory(
      MembersInjector<CashHistoryPresenter> cashHistoryPresenterMembersInjector,
      Provider<CashHistoryContract.Model> modelProvider,
      Provider<CashHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // An assert only checks when assertions are enabled at runtime. With them off, a null argument
    // is stored as is, and the failure shows up only on the first get() call, when that provider
    // is dereferenced.
    assert cashHistoryPresenterMembersInjector != null;
    this.cashHistoryPresenterMembersInjector = cashHistoryPresenterMembersInjector;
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
  public CashHistoryPresenter get() {
    // Builds a new presenter on every call, so two calls give two separate instances. Provider
    // values are fetched in constructor-argument order, and member injection runs only on the
    // finished object.
    return MembersInjectors.injectMembers(
        cashHistoryPresenterMembersInjector,
        new CashHistoryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does the same as the constructor, but returns the Factory interface so callers depend only on
   * that type.
   */
  public static Factory<CashHistoryPresenter> create(
      MembersInjector<CashHistoryPresenter> cashHistoryPresenterMembersInjector,
      Provider<CashHistoryContract.Model> modelProvider,
      Provider<CashHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CashHistoryPresenter_Factory(
        cashHistoryPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
