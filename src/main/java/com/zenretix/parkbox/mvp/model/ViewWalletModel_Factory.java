/*
 * Creates ViewWalletModel objects: it keeps a members injector plus three providers, and each
 * get() resolves the repository manager, Gson and Application, constructs the model, then injects
 * its members. The providers stay untouched until get().
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewWalletModel_Factory implements Factory<ViewWalletModel> {
  /**
   * Runs on the constructed ViewWalletModel, so members it sets are unavailable inside the
   * constructor.
   */
  private final MembersInjector<ViewWalletModel> viewWalletModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ViewWalletModel_Factory(
      MembersInjector<ViewWalletModel> viewWalletModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts only fire when assertions are enabled; otherwise a null is stored and the
    // failure moves to get().
    assert viewWalletModelMembersInjector != null;
    this.viewWalletModelMembersInjector = viewWalletModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewWalletModel get() {
    // A fresh ViewWalletModel is returned on every call, built from newly resolved provider
    // values.
    return MembersInjectors.injectMembers(
        viewWalletModelMembersInjector,
        new ViewWalletModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor, same arguments, same checks.
   */
  public static Factory<ViewWalletModel> create(
      MembersInjector<ViewWalletModel> viewWalletModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ViewWalletModel_Factory(
        viewWalletModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
