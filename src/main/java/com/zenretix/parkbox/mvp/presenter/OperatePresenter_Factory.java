/*
 * Creates OperatePresenter instances for Dagger. It keeps one Provider for each constructor
 * argument of the presenter, plus a MembersInjector for field injection. On every get() it reads
 * each provider again, constructs a new presenter, runs the injector on it and returns it. The
 * factory holds no presenter between calls, so each call produces a distinct instance.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.OperateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperatePresenter_Factory implements Factory<OperatePresenter> {
  private final MembersInjector<OperatePresenter> operatePresenterMembersInjector;
  private final Provider<OperateContract.Model> modelProvider;
  private final Provider<OperateContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OperatePresenter_Factory(
      MembersInjector<OperatePresenter> operatePresenterMembersInjector,
      Provider<OperateContract.Model> modelProvider,
      Provider<OperateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert runs only when Java assertions are enabled; without them a null provider is
    // stored and fails only when get() calls it.
    assert operatePresenterMembersInjector != null;
    this.operatePresenterMembersInjector = operatePresenterMembersInjector;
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
   * Arguments follow OperatePresenter's constructor order: model, root view, error handler,
   * application, image loader, app manager. injectMembers returns the same instance it was given,
   * after the injector has processed it.
   */
  @Override
  public OperatePresenter get() {
    return MembersInjectors.injectMembers(
        operatePresenterMembersInjector,
        new OperatePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static wrapper around the constructor that exposes the result only as a Factory of
   * OperatePresenter.
   */
  public static Factory<OperatePresenter> create(
      MembersInjector<OperatePresenter> operatePresenterMembersInjector,
      Provider<OperateContract.Model> modelProvider,
      Provider<OperateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OperatePresenter_Factory(
        operatePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
