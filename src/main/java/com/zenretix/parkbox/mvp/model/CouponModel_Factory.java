/*
 * Makes CouponModel instances for Dagger. It stores a members injector and three providers, and on
 * each get call it asks those providers for a repository manager, a Gson and an Application,
 * builds a new CouponModel from them, and runs the members injector on the result. Nothing is kept
 * between calls, so a scoped single instance relies on a wrapper around this factory.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  private final MembersInjector<CouponModel> couponModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CouponModel_Factory(
      MembersInjector<CouponModel> couponModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The assert protects this argument only when assertions are enabled. With assertions off, a
    // null is kept and fails later, during get.
    assert couponModelMembersInjector != null;
    this.couponModelMembersInjector = couponModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CouponModel get() {
    // Construction comes first and member injection second, so injected members can depend on the
    // constructor's fields.
    return MembersInjectors.injectMembers(
        couponModelMembersInjector,
        new CouponModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CouponModel> create(
      MembersInjector<CouponModel> couponModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Builds and returns a factory bound to the four given dependencies.
    return new CouponModel_Factory(
        couponModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
