/*
 * Hands out RedWalletModel instances by storing a members injector plus providers for the
 * repository manager, Gson and Application. Each get() resolves those providers, constructs the
 * model and applies member injection. Until get() is called, no dependency is looked up.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedWalletModel_Factory implements Factory<RedWalletModel> {
  /**
   * Runs on the finished object, so any fields it injects are unset during the RedWalletModel
   * constructor.
   */
  private final MembersInjector<RedWalletModel> redWalletModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public RedWalletModel_Factory(
      MembersInjector<RedWalletModel> redWalletModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts are skipped unless assertions are enabled, so with them off a null dependency
    // is only noticed when get() calls it.
    assert redWalletModelMembersInjector != null;
    this.redWalletModelMembersInjector = redWalletModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RedWalletModel get() {
    // A new RedWalletModel is built on every call, with the three providers resolved just before
    // the constructor runs.
    return MembersInjectors.injectMembers(
        redWalletModelMembersInjector,
        new RedWalletModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with these four arguments.
   */
  public static Factory<RedWalletModel> create(
      MembersInjector<RedWalletModel> redWalletModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RedWalletModel_Factory(
        redWalletModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
