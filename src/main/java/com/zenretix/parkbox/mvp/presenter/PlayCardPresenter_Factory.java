/*
 * Supplies PlayCardPresenter objects to a dependency graph: six providers plus a members injector
 * are captured at construction, and each get() reads every provider once, constructs a new
 * PlayCardPresenter from those six values, and runs the members injector on it before returning
 * it. The static create method wraps the constructor and exposes only the Factory interface.
 * Unlike the phone-login factory in the same package, no Gson provider is taken.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.PlayCardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayCardPresenter_Factory implements Factory<PlayCardPresenter> {
  /**
   * Applied to each new presenter after construction; MembersInjectors.injectMembers returns the
   * same instance it was given, so get() returns the injected object itself.
   */
  private final MembersInjector<PlayCardPresenter> playCardPresenterMembersInjector;

  private final Provider<PlayCardContract.Model> modelProvider;

  private final Provider<PlayCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PlayCardPresenter_Factory(
      MembersInjector<PlayCardPresenter> playCardPresenterMembersInjector,
      Provider<PlayCardContract.Model> modelProvider,
      Provider<PlayCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assertions only fire when assertions are enabled for the running JVM; otherwise null
    // arguments pass straight into the final fields.
    assert playCardPresenterMembersInjector != null;
    this.playCardPresenterMembersInjector = playCardPresenterMembersInjector;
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
  public PlayCardPresenter get() {
    // Argument order follows the PlayCardPresenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        playCardPresenterMembersInjector,
        new PlayCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that forwards its seven arguments to the constructor unchanged.
   */
  public static Factory<PlayCardPresenter> create(
      MembersInjector<PlayCardPresenter> playCardPresenterMembersInjector,
      Provider<PlayCardContract.Model> modelProvider,
      Provider<PlayCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PlayCardPresenter_Factory(
        playCardPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
