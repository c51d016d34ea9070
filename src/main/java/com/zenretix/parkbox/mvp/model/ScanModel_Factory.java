/*
 * Creates ScanModel instances: the members injector and three providers are stored at
 * construction, and get() resolves the providers, builds the model, then runs member injection on
 * it. No provider is touched before get().
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanModel_Factory implements Factory<ScanModel> {
  /**
   * Fills injected members only once the ScanModel constructor has returned.
   */
  private final MembersInjector<ScanModel> scanModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ScanModel_Factory(
      MembersInjector<ScanModel> scanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts take effect only with Java assertions enabled; otherwise a null is stored and
    // fails at get().
    assert scanModelMembersInjector != null;
    this.scanModelMembersInjector = scanModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanModel get() {
    // Every call yields a new ScanModel built from freshly resolved repository manager, Gson and
    // Application values.
    return MembersInjectors.injectMembers(
        scanModelMembersInjector,
        new ScanModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static form of the constructor, same four arguments.
   */
  public static Factory<ScanModel> create(
      MembersInjector<ScanModel> scanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScanModel_Factory(
        scanModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
