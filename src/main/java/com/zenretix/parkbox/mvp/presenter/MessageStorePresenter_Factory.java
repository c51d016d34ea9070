/*
 * A Dagger Factory that builds a new MessageStorePresenter on each get() from six providers, then
 * runs the members injector on that instance before returning it. The providers are kept in the
 * order of that presenter's constructor: model, view, error handler, application, image loader,
 * app manager. create wraps the constructor with the same argument order.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.MessageStoreContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageStorePresenter_Factory implements Factory<MessageStorePresenter> {
  /**
   * Applies field and method injection to each MessageStorePresenter after get() has constructed
   * it.
   */
  private final MembersInjector<MessageStorePresenter> messageStorePresenterMembersInjector;

  private final Provider<MessageStoreContract.Model> modelProvider;

  private final Provider<MessageStoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageStorePresenter_Factory(
      MembersInjector<MessageStorePresenter> messageStorePresenterMembersInjector,
      Provider<MessageStoreContract.Model> modelProvider,
      Provider<MessageStoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only with Java assertions enabled. Otherwise a null provider goes unnoticed
    // until get() calls it.
    assert messageStorePresenterMembersInjector != null;
    this.messageStorePresenterMembersInjector = messageStorePresenterMembersInjector;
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
   * Every call reads each provider once and constructs a new MessageStorePresenter. Any sharing of
   * values between calls comes from the providers, not from this factory. The argument order must
   * match the presenter's constructor.
   */
  @Override
  public MessageStorePresenter get() {
    return MembersInjectors.injectMembers(
        messageStorePresenterMembersInjector,
        new MessageStorePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point for obtaining the factory. It only forwards its seven arguments, in the
   * same order, to the constructor.
   */
  public static Factory<MessageStorePresenter> create(
      MembersInjector<MessageStorePresenter> messageStorePresenterMembersInjector,
      Provider<MessageStoreContract.Model> modelProvider,
      Provider<MessageStoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageStorePresenter_Factory(
        messageStorePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
