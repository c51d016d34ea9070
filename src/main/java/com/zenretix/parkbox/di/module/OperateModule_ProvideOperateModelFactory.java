/*
 * Provides OperateContract.Model: each get() takes an OperateModel from modelProvider, runs it
 * through OperateModule.provideOperateModel and throws NullPointerException on a null result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OperateContract;
import com.zenretix.parkbox.mvp.model.OperateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperateModule_ProvideOperateModelFactory implements Factory<OperateContract.Model> {
  private final OperateModule module;

  /**
   * Called on every get(); the factory stores no instance, so reuse depends on this provider.
   */
  private final Provider<OperateModel> modelProvider;

  public OperateModule_ProvideOperateModelFactory(OperateModule module,
      Provider<OperateModel> modelProvider) {
    // Asserts apply only when assertions are enabled; otherwise null arguments fail later in
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperateContract.Model get() {
    return Preconditions.checkNotNull(module.provideOperateModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperateContract.Model> create(OperateModule module,
      Provider<OperateModel> modelProvider) {
    return new OperateModule_ProvideOperateModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperateModule#provideOperateModel(OperateModel)}. */
  public static OperateContract.Model proxyProvideOperateModel(OperateModule instance,
      OperateModel model) {
    // Calls the module directly with the given model and no null check.
    return instance.provideOperateModel(model);
  }
}
