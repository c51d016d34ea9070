/*
 * Produces UserInfoModel objects: a members injector and three providers are kept, and get()
 * resolves the providers, calls the UserInfoModel constructor and then applies member injection.
 * No dependency is resolved before get().
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  /**
   * Injects members after the constructor returns, so the UserInfoModel constructor must not
   * depend on them.
   */
  private final MembersInjector<UserInfoModel> userInfoModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserInfoModel_Factory(
      MembersInjector<UserInfoModel> userInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only active when Java assertions are enabled; otherwise a null argument is kept and fails at
    // get().
    assert userInfoModelMembersInjector != null;
    this.userInfoModelMembersInjector = userInfoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoModel get() {
    // Every call creates a new UserInfoModel, resolving the repository manager, Gson and
    // Application in that order.
    return MembersInjectors.injectMembers(
        userInfoModelMembersInjector,
        new UserInfoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking identical arguments.
   */
  public static Factory<UserInfoModel> create(
      MembersInjector<UserInfoModel> userInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoModel_Factory(
        userInfoModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
