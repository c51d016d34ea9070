/*
 * Produces ReplacePhoneModel objects: it keeps a members injector and providers for
 * IRepositoryManager, Gson and Application, and each get() resolves them, calls the
 * ReplacePhoneModel constructor, then injects members into the result. The providers are only
 * called inside get().
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReplacePhoneModel_Factory implements Factory<ReplacePhoneModel> {
  /**
   * Applied after construction, so the ReplacePhoneModel constructor cannot rely on members that
   * this injector sets.
   */
  private final MembersInjector<ReplacePhoneModel> replacePhoneModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ReplacePhoneModel_Factory(
      MembersInjector<ReplacePhoneModel> replacePhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks exist only while Java assertions are enabled; with them off, a null argument
    // goes unnoticed until get().
    assert replacePhoneModelMembersInjector != null;
    this.replacePhoneModelMembersInjector = replacePhoneModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReplacePhoneModel get() {
    // Builds a fresh ReplacePhoneModel on every call; the providers are queried in constructor
    // order, repository manager first.
    return MembersInjectors.injectMembers(
        replacePhoneModelMembersInjector,
        new ReplacePhoneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shorthand for the constructor with identical arguments.
   */
  public static Factory<ReplacePhoneModel> create(
      MembersInjector<ReplacePhoneModel> replacePhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReplacePhoneModel_Factory(
        replacePhoneModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
