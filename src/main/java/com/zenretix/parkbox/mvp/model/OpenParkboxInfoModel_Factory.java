/*
 * Builds OpenParkboxInfoModel objects for the injection graph. It stores a MembersInjector plus
 * providers for IRepositoryManager, Gson and Application. get() resolves the three providers,
 * passes their values by position to the model's constructor, and runs member injection on the
 * result before returning it. The static create() builds a factory from the same four arguments.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OpenParkboxInfoModel_Factory implements Factory<OpenParkboxInfoModel> {
  private final MembersInjector<OpenParkboxInfoModel> openParkboxInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OpenParkboxInfoModel_Factory(
      MembersInjector<OpenParkboxInfoModel> openParkboxInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts fire only when assertions are enabled; with them off, a null reaches a field
    // and fails on the first get().
    assert openParkboxInfoModelMembersInjector != null;
    this.openParkboxInfoModelMembersInjector = openParkboxInfoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpenParkboxInfoModel get() {
    // The order matters: the model is fully constructed before member injection, and each call
    // returns a distinct instance.
    return MembersInjectors.injectMembers(
        openParkboxInfoModelMembersInjector,
        new OpenParkboxInfoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OpenParkboxInfoModel> create(
      MembersInjector<OpenParkboxInfoModel> openParkboxInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OpenParkboxInfoModel_Factory(
        openParkboxInfoModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
