/*
 * Produces CouponsFavourableModel objects for Dagger. The create method gathers a members injector
 * and providers for the repository manager, Gson and Application, and the constructor stores them.
 * Each get call pulls a fresh value from each provider, passes them to the model's constructor,
 * and then lets the members injector complete the new instance before returning it. Because get
 * never reuses an earlier object, keeping one model per activity is the job of whatever wraps this
 * factory.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponsFavourableModel_Factory implements Factory<CouponsFavourableModel> {
  /**
   * Runs on every model that get builds, after its constructor has finished.
   */
  private final MembersInjector<CouponsFavourableModel> couponsFavourableModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CouponsFavourableModel_Factory(
      MembersInjector<CouponsFavourableModel> couponsFavourableModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are checked only when assertions are enabled. In a normal run, a null argument
    // is stored and only causes an error later, in get.
    assert couponsFavourableModelMembersInjector != null;
    this.couponsFavourableModelMembersInjector = couponsFavourableModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CouponsFavourableModel get() {
    // The three providers are called in constructor order, repository manager, Gson, then
    // Application, before the model exists, and member injection follows.
    return MembersInjectors.injectMembers(
        couponsFavourableModelMembersInjector,
        new CouponsFavourableModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CouponsFavourableModel> create(
      MembersInjector<CouponsFavourableModel> couponsFavourableModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry point that wraps the given dependencies in a new factory.
    return new CouponsFavourableModel_Factory(
        couponsFavourableModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
