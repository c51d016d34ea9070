/*
 * Supplies OperateModel objects. The constructor captures one MembersInjector and providers for
 * IRepositoryManager, Gson and Application, and every call to get() turns those into a newly
 * constructed, member-injected model. create() is a static entry point that takes the same four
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

public final class OperateModel_Factory implements Factory<OperateModel> {
  private final MembersInjector<OperateModel> operateModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OperateModel_Factory(
      MembersInjector<OperateModel> operateModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assert-based null checks are skipped unless assertions are enabled at runtime.
    assert operateModelMembersInjector != null;
    this.operateModelMembersInjector = operateModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OperateModel get() {
    // The arguments go to the OperateModel constructor as repository, Gson, application. The
    // MembersInjector then fills the injected fields on that object, and the same object is
    // returned.
    return MembersInjectors.injectMembers(
        operateModelMembersInjector,
        new OperateModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OperateModel> create(
      MembersInjector<OperateModel> operateModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OperateModel_Factory(
        operateModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
