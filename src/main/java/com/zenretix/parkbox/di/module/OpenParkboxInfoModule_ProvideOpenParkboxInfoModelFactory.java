/*
 * Builds OpenParkboxInfoContract.Model for Dagger: each get() fetches an OpenParkboxInfoModel from
 * modelProvider, hands it to the module's provide method and throws NullPointerException if the
 * module returns null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OpenParkboxInfoContract;
import com.zenretix.parkbox.mvp.model.OpenParkboxInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenParkboxInfoModule_ProvideOpenParkboxInfoModelFactory implements Factory<OpenParkboxInfoContract.Model> {
  private final OpenParkboxInfoModule module;

  /**
   * Consulted on every get(); whether the same model comes back each time depends on this
   * provider, not on the factory.
   */
  private final Provider<OpenParkboxInfoModel> modelProvider;

  public OpenParkboxInfoModule_ProvideOpenParkboxInfoModelFactory(OpenParkboxInfoModule module,
      Provider<OpenParkboxInfoModel> modelProvider) {
    // These asserts act only with assertions enabled, so null arguments may reach get() unchecked.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OpenParkboxInfoContract.Model get() {
    return Preconditions.checkNotNull(module.provideOpenParkboxInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenParkboxInfoContract.Model> create(OpenParkboxInfoModule module,
      Provider<OpenParkboxInfoModel> modelProvider) {
    return new OpenParkboxInfoModule_ProvideOpenParkboxInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link OpenParkboxInfoModule#provideOpenParkboxInfoModel(OpenParkboxInfoModel)}. */
  public static OpenParkboxInfoContract.Model proxyProvideOpenParkboxInfoModel(
      OpenParkboxInfoModule instance, OpenParkboxInfoModel model) {
    // Passes a caller-supplied model straight to the module without the null check.
    return instance.provideOpenParkboxInfoModel(model);
  }
}
