/*
 * Creates MemberShipCardModel objects on demand. The four collaborators arrive through the
 * constructor or the static create() and are held in final fields. get() takes one
 * IRepositoryManager, one Gson and one Application from the providers, in the order the model's
 * constructor declares them. It then hands the new model to the MembersInjector and returns it.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberShipCardModel_Factory implements Factory<MemberShipCardModel> {
  private final MembersInjector<MemberShipCardModel> memberShipCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberShipCardModel_Factory(
      MembersInjector<MemberShipCardModel> memberShipCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks here are assert statements, so they act only when the JVM runs with
    // assertions enabled; otherwise a null provider stays stored until get() dereferences it.
    assert memberShipCardModelMembersInjector != null;
    this.memberShipCardModelMembersInjector = memberShipCardModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberShipCardModel get() {
    // This method reuses no instance: each call constructs and injects a fresh model.
    return MembersInjectors.injectMembers(
        memberShipCardModelMembersInjector,
        new MemberShipCardModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MemberShipCardModel> create(
      MembersInjector<MemberShipCardModel> memberShipCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MemberShipCardModel_Factory(
        memberShipCardModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
