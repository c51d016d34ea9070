/*
 * Supplies the PassCoupon contract's Model to the dependency graph by taking a PassCouponModel
 * from modelProvider and passing it through PassCouponModule.providePassCouponModel. create builds
 * the factory from a module and a provider, get runs once per request, and the static proxy calls
 * the module method directly when a model is already in hand.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PassCouponContract;
import com.zenretix.parkbox.mvp.model.PassCouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassCouponModule_ProvidePassCouponModelFactory implements Factory<PassCouponContract.Model> {
  private final PassCouponModule module;

  private final Provider<PassCouponModel> modelProvider;

  public PassCouponModule_ProvidePassCouponModelFactory(PassCouponModule module,
      Provider<PassCouponModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PassCouponContract.Model get() {
    // The model is fetched from modelProvider first, and a null result from the module throws
    // NullPointerException here rather than reaching the injection site.
    return Preconditions.checkNotNull(module.providePassCouponModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassCouponContract.Model> create(PassCouponModule module,
      Provider<PassCouponModel> modelProvider) {
    return new PassCouponModule_ProvidePassCouponModelFactory(module, modelProvider);
  }

  public static PassCouponContract.Model proxyProvidePassCouponModel(PassCouponModule instance,
      PassCouponModel model) {
    return instance.providePassCouponModel(model);
  }
}
