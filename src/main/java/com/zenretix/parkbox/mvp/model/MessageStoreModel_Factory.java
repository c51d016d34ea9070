/*
 * Produces MessageStoreModel instances for injection by combining constructor injection with
 * member injection. The providers for IRepositoryManager, Gson and Application are captured once.
 * Each get() resolves all three, constructs the model with them, passes it through the stored
 * MembersInjector and returns the same object. create() only forwards its four arguments to the
 * constructor.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageStoreModel_Factory implements Factory<MessageStoreModel> {
  private final MembersInjector<MessageStoreModel> messageStoreModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageStoreModel_Factory(
      MembersInjector<MessageStoreModel> messageStoreModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards one argument, and only when assertions are enabled; with them off, nulls
    // pass through silently.
    assert messageStoreModelMembersInjector != null;
    this.messageStoreModelMembersInjector = messageStoreModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageStoreModel get() {
    // Provider values are fetched on every call, so a provider that returns new objects gives each
    // model its own collaborators.
    return MembersInjectors.injectMembers(
        messageStoreModelMembersInjector,
        new MessageStoreModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MessageStoreModel> create(
      MembersInjector<MessageStoreModel> messageStoreModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageStoreModel_Factory(
        messageStoreModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
