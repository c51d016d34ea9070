/*
 * Supplies RedWalletContract.Model by getting a RedWalletModel from modelProvider and passing it
 * through RedWalletModule.provideRedWalletModel on each get. Module and provider are set once in
 * the constructor, and the static proxy skips the provider for callers holding a model.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.RedWalletContract;
import com.zenretix.parkbox.mvp.model.RedWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedWalletModule_ProvideRedWalletModelFactory implements Factory<RedWalletContract.Model> {
  private final RedWalletModule module;

  private final Provider<RedWalletModel> modelProvider;

  public RedWalletModule_ProvideRedWalletModelFactory(RedWalletModule module,
      Provider<RedWalletModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RedWalletContract.Model get() {
    // If the module method returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNull(module.provideRedWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedWalletContract.Model> create(RedWalletModule module,
      Provider<RedWalletModel> modelProvider) {
    return new RedWalletModule_ProvideRedWalletModelFactory(module, modelProvider);
  }

  public static RedWalletContract.Model proxyProvideRedWalletModel(RedWalletModule instance,
      RedWalletModel model) {
    return instance.provideRedWalletModel(model);
  }
}
