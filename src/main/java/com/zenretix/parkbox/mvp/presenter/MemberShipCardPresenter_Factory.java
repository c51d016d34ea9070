/*
 * A Dagger Factory that builds a new MemberShipCardPresenter on each get() from seven providers,
 * then runs the members injector on that instance. Its argument order is the injector, then model,
 * view, error handler, application, image loader, app manager and Gson, which mirrors the
 * presenter's constructor. create is a static wrapper over the constructor with the same order.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.MemberShipCardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberShipCardPresenter_Factory implements Factory<MemberShipCardPresenter> {
  /**
   * Applies field and method injection to each presenter after get() has constructed it.
   */
  private final MembersInjector<MemberShipCardPresenter> memberShipCardPresenterMembersInjector;

  private final Provider<MemberShipCardContract.Model> modelProvider;

  private final Provider<MemberShipCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the Gson that the presenter uses to parse response data. It comes last, as in the
   * presenter's constructor.
   */
  private final Provider<Gson> gsonProvider;

  public MemberShipCardPresenter_Factory(
      MembersInjector<MemberShipCardPresenter> memberShipCardPresenterMembersInjector,
      Provider<MemberShipCardContract.Model> modelProvider,
      Provider<MemberShipCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    // These assertions only run when Java assertions are enabled. Otherwise a null provider is
    // stored and is only reached inside get().
    assert memberShipCardPresenterMembersInjector != null;
    this.memberShipCardPresenterMembersInjector = memberShipCardPresenterMembersInjector;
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
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call asks all seven providers for a value, constructs a presenter, and applies member
   * injection. The argument order must stay identical to the constructor, with gsonProvider.get()
   * last.
   */
  @Override
  public MemberShipCardPresenter get() {
    return MembersInjectors.injectMembers(
        memberShipCardPresenterMembersInjector,
        new MemberShipCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Static entry point for obtaining the factory. It forwards all eight arguments unchanged to the
   * constructor.
   */
  public static Factory<MemberShipCardPresenter> create(
      MembersInjector<MemberShipCardPresenter> memberShipCardPresenterMembersInjector,
      Provider<MemberShipCardContract.Model> modelProvider,
      Provider<MemberShipCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MemberShipCardPresenter_Factory(
        memberShipCardPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        gsonProvider);
  }
}
