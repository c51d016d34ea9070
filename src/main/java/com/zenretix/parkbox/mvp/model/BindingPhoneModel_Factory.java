/*
 * Creates BindingPhoneModel objects on request from the dependency graph. The constructor captures
 * a members injector and providers for the repository manager, Gson and Application. get() asks
 * each provider for a value, builds the model from the three values in constructor order, and runs
 * member injection on the result before returning it.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindingPhoneModel_Factory implements Factory<BindingPhoneModel> {
  private final MembersInjector<BindingPhoneModel> bindingPhoneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindingPhoneModel_Factory(
      MembersInjector<BindingPhoneModel> bindingPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Nulls are caught here only when assertions are on. Otherwise the failure moves to the first
    // get().
    assert bindingPhoneModelMembersInjector != null;
    this.bindingPhoneModelMembersInjector = bindingPhoneModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new BindingPhoneModel is built per call. The injector sees a fully constructed object, so
   * injected members are available only after the constructor has finished.
   */
  @Override
  public BindingPhoneModel get() {
    return MembersInjectors.injectMembers(
        bindingPhoneModelMembersInjector,
        new BindingPhoneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the four arguments in a new factory, exactly as the constructor does.
   */
  public static Factory<BindingPhoneModel> create(
      MembersInjector<BindingPhoneModel> bindingPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BindingPhoneModel_Factory(
        bindingPhoneModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
