/*
 * Supplies BoxLocationModel instances to the dependency graph. It keeps a members injector and
 * three providers in final fields set at construction. get() resolves the repository manager, Gson
 * and Application, passes them to the model constructor in that order, and runs the injector over
 * the fresh object. The finished, injected model is then returned.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BoxLocationModel_Factory implements Factory<BoxLocationModel> {
  private final MembersInjector<BoxLocationModel> boxLocationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BoxLocationModel_Factory(
      MembersInjector<BoxLocationModel> boxLocationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each argument is asserted non-null, which has effect only when Java assertions are switched
    // on.
    assert boxLocationModelMembersInjector != null;
    this.boxLocationModelMembersInjector = boxLocationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is reused between calls. Each invocation queries the providers again and constructs a
   * separate model.
   */
  @Override
  public BoxLocationModel get() {
    return MembersInjectors.injectMembers(
        boxLocationModelMembersInjector,
        new BoxLocationModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static creator that forwards all four arguments to the constructor.
   */
  public static Factory<BoxLocationModel> create(
      MembersInjector<BoxLocationModel> boxLocationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BoxLocationModel_Factory(
        boxLocationModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
