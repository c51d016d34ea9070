/*
 * Dagger factory for BoxAddressPresenter. It stores a MembersInjector and six providers, one for
 * each presenter constructor parameter; this presenter takes no Gson. get() builds a presenter
 * from fresh provider values and then applies member injection to it. create() passes its
 * arguments straight to the constructor, and the factory keeps nothing but these final fields.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.BoxAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoxAddressPresenter_Factory implements Factory<BoxAddressPresenter> {
  /**
   * Runs member injection on each presenter after it is constructed, so injected fields are filled
   * only after the constructor has finished.
   */
  private final MembersInjector<BoxAddressPresenter> boxAddressPresenterMembersInjector;

  private final Provider<BoxAddressContract.Model> modelProvider;

  private final Provider<BoxAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BoxAddressPresenter_Factory(
      MembersInjector<BoxAddressPresenter> boxAddressPresenterMembersInjector,
      Provider<BoxAddressContract.Model> modelProvider,
      Provider<BoxAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks only take effect with assertions enabled. Otherwise a null provider is stored
    // and only fails when get() first calls it.
    assert boxAddressPresenterMembersInjector != null;
    this.boxAddressPresenterMembersInjector = boxAddressPresenterMembersInjector;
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
  public BoxAddressPresenter get() {
    // The argument order must match the BoxAddressPresenter constructor, ending with the app
    // manager. Each call reads every provider again rather than reusing earlier values.
    return MembersInjectors.injectMembers(
        boxAddressPresenterMembersInjector,
        new BoxAddressPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static way to obtain the factory. It adds no checks of its own beyond those in the
   * constructor.
   */
  public static Factory<BoxAddressPresenter> create(
      MembersInjector<BoxAddressPresenter> boxAddressPresenterMembersInjector,
      Provider<BoxAddressContract.Model> modelProvider,
      Provider<BoxAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BoxAddressPresenter_Factory(
        boxAddressPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
