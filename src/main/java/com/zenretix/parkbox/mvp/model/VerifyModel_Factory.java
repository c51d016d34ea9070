package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies VerifyModel instances by storing a members injector and providers for
 * IRepositoryManager, Gson and Application; get() resolves them, builds the model and applies
 * member injection. Nothing is resolved until get() runs.
 */
public final class VerifyModel_Factory implements Factory<VerifyModel> {
  /**
   * Applied after construction, so members it injects are absent while the VerifyModel constructor
   * runs.
   */
  private final MembersInjector<VerifyModel> verifyModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VerifyModel_Factory(
      MembersInjector<VerifyModel> verifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks exist only with Java assertions enabled; without them a null dependency
    // surfaces later, inside get().
    assert verifyModelMembersInjector != null;
    this.verifyModelMembersInjector = verifyModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyModel get() {
    // Builds a new VerifyModel per call, passing provider values in constructor order: repository
    // manager, Gson, Application.
    return MembersInjectors.injectMembers(
        verifyModelMembersInjector,
        new VerifyModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shorthand for the constructor with the same four arguments.
   */
  public static Factory<VerifyModel> create(
      MembersInjector<VerifyModel> verifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VerifyModel_Factory(
        verifyModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
