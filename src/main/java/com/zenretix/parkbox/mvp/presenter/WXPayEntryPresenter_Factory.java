/*
 * Builds WXPayEntryPresenter instances for dependency injection. Each get() pulls one value from
 * each of the six providers, passes them to the presenter constructor, then hands the new object
 * to the members injector so member injection runs after construction. The factory holds only the
 * injector and providers and creates nothing until get() is called; create() is a static shorthand
 * for the constructor.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.WXPayEntryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WXPayEntryPresenter_Factory implements Factory<WXPayEntryPresenter> {
  /**
   * Applied to each new presenter after construction, for members the constructor does not take.
   */
  private final MembersInjector<WXPayEntryPresenter> wXPayEntryPresenterMembersInjector;

  private final Provider<WXPayEntryContract.Model> modelProvider;

  private final Provider<WXPayEntryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts run only when JVM assertions are enabled; otherwise a null argument is stored and
   * fails as a NullPointerException on the first get().
   */
  public WXPayEntryPresenter_Factory(MembersInjector<WXPayEntryPresenter> wXPayEntryPresenterMembersInjector, Provider<WXPayEntryContract.Model> modelProvider, Provider<WXPayEntryContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    assert wXPayEntryPresenterMembersInjector != null;
    this.wXPayEntryPresenterMembersInjector = wXPayEntryPresenterMembersInjector;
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
  public WXPayEntryPresenter get() {
    // Provider order must match the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager. Whether a provider returns a new or shared object
    // depends on its own binding, not on this factory.
    return MembersInjectors.injectMembers(
        wXPayEntryPresenterMembersInjector,
        new WXPayEntryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<WXPayEntryPresenter> create(MembersInjector<WXPayEntryPresenter> wXPayEntryPresenterMembersInjector, Provider<WXPayEntryContract.Model> modelProvider, Provider<WXPayEntryContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WXPayEntryPresenter_Factory(wXPayEntryPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
