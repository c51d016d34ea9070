/*
 * Creates MemberShipCardContract.Model for Dagger: each get() obtains a MemberShipCardModel from
 * modelProvider, passes it to the module's provide method and throws NullPointerException if that
 * returns null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MemberShipCardContract;
import com.zenretix.parkbox.mvp.model.MemberShipCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberShipCardModule_ProvideMemberShipCardModelFactory implements Factory<MemberShipCardContract.Model> {
  private final MemberShipCardModule module;

  /**
   * Queried on every get(); this factory keeps no instance, so reuse depends on the provider
   * itself.
   */
  private final Provider<MemberShipCardModel> modelProvider;

  public MemberShipCardModule_ProvideMemberShipCardModelFactory(MemberShipCardModule module,
      Provider<MemberShipCardModel> modelProvider) {
    // Asserts take effect only with assertions enabled, so null arguments otherwise pass and fail
    // in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberShipCardContract.Model get() {
    return Preconditions.checkNotNull(module.provideMemberShipCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberShipCardContract.Model> create(MemberShipCardModule module,
      Provider<MemberShipCardModel> modelProvider) {
    return new MemberShipCardModule_ProvideMemberShipCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link MemberShipCardModule#provideMemberShipCardModel(MemberShipCardModel)}. */
  public static MemberShipCardContract.Model proxyProvideMemberShipCardModel(
      MemberShipCardModule instance, MemberShipCardModel model) {
    // Calls the module directly with the given model and skips the null check.
    return instance.provideMemberShipCardModel(model);
  }
}
