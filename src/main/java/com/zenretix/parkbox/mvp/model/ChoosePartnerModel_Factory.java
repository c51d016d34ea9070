/*
 * Builds ChoosePartnerModel objects for Dagger. The static create method stores a members injector
 * and providers for the repository manager, Gson and Application. Each get call reads a value from
 * every provider, constructs a fresh model, and lets the members injector finish it before
 * returning it. Each call yields a distinct object, so any reuse across one activity depends on a
 * scoping wrapper outside this class.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoosePartnerModel_Factory implements Factory<ChoosePartnerModel> {
  /**
   * Applied to each newly constructed model to supply any injected fields or methods.
   */
  private final MembersInjector<ChoosePartnerModel> choosePartnerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChoosePartnerModel_Factory(
      MembersInjector<ChoosePartnerModel> choosePartnerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks that apply only when assertions are enabled. With assertions disabled, a null
    // stored here would surface later as a failure inside get.
    assert choosePartnerModelMembersInjector != null;
    this.choosePartnerModelMembersInjector = choosePartnerModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChoosePartnerModel get() {
    // Dependencies are resolved at the moment get runs, not when the factory is built, so a
    // provider can return a different object on each call.
    return MembersInjectors.injectMembers(
        choosePartnerModelMembersInjector,
        new ChoosePartnerModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ChoosePartnerModel> create(
      MembersInjector<ChoosePartnerModel> choosePartnerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Entry point that hands its arguments straight to the constructor.
    return new ChoosePartnerModel_Factory(
        choosePartnerModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
