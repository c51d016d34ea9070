/*
 * Supplies MeReportModel objects to the dependency graph. The constructor keeps one
 * MembersInjector and three Providers. Each get() asks the providers for an IRepositoryManager, a
 * Gson and an Application, builds a new MeReportModel from them, and runs member injection on it
 * before returning it. create() is a static shortcut to the constructor and takes the same
 * arguments in the same order.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeReportModel_Factory implements Factory<MeReportModel> {
  private final MembersInjector<MeReportModel> meReportModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeReportModel_Factory(
      MembersInjector<MeReportModel> meReportModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, when get() calls it.
    assert meReportModelMembersInjector != null;
    this.meReportModelMembersInjector = meReportModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeReportModel get() {
    // Every call builds a new model. Injected fields are filled only after the constructor has
    // run, so the constructor cannot rely on them.
    return MembersInjectors.injectMembers(
        meReportModelMembersInjector,
        new MeReportModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MeReportModel> create(
      MembersInjector<MeReportModel> meReportModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeReportModel_Factory(
        meReportModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
