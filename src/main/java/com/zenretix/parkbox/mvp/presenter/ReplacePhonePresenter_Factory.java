/*
 * Produces ReplacePhonePresenter objects for injection: it holds a members injector and six
 * providers, and each get() fetches one value from every provider, feeds them to the constructor
 * that takes model, view, error handler, application, image loader and app manager, then runs the
 * members injector on the result. create is a static wrapper over the constructor returning the
 * Factory interface. The presenter class is activity scoped, but this factory itself constructs a
 * new one on every get().
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.ReplacePhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplacePhonePresenter_Factory implements Factory<ReplacePhonePresenter> {
  /**
   * Completes injection on each presenter after construction; the same object is then returned by
   * get().
   */
  private final MembersInjector<ReplacePhonePresenter> replacePhonePresenterMembersInjector;

  private final Provider<ReplacePhoneContract.Model> modelProvider;

  private final Provider<ReplacePhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReplacePhonePresenter_Factory(
      MembersInjector<ReplacePhonePresenter> replacePhonePresenterMembersInjector,
      Provider<ReplacePhoneContract.Model> modelProvider,
      Provider<ReplacePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertions are checked only with assertions enabled; otherwise nulls are accepted silently
    // here.
    assert replacePhonePresenterMembersInjector != null;
    this.replacePhonePresenterMembersInjector = replacePhonePresenterMembersInjector;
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
  public ReplacePhonePresenter get() {
    // Argument order must follow the ReplacePhonePresenter constructor, whose third to sixth
    // values are the ones the presenter stores and later clears in onDestroy.
    return MembersInjectors.injectMembers(
        replacePhonePresenterMembersInjector,
        new ReplacePhonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes its seven arguments straight to the constructor.
   */
  public static Factory<ReplacePhonePresenter> create(
      MembersInjector<ReplacePhonePresenter> replacePhonePresenterMembersInjector,
      Provider<ReplacePhoneContract.Model> modelProvider,
      Provider<ReplacePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReplacePhonePresenter_Factory(
        replacePhonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
