/*
 * Supplies a UserInfoContract.Model by taking a UserInfoModel from modelProvider and handing it to
 * the module's provideUserInfoModel, throwing if the result is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.UserInfoContract;
import com.zenretix.parkbox.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoModelFactory
    implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModule_ProvideUserInfoModelFactory(
      UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    // These asserts are skipped unless JVM assertions are enabled, so a null argument surfaces as
    // a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    // modelProvider.get() is evaluated once per get(), before the module call.
    return Preconditions.checkNotNull(
        module.provideUserInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.Model> create(
      UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    return new UserInfoModule_ProvideUserInfoModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link UserInfoModule#provideUserInfoModel(UserInfoModel)}.
   */
  public static UserInfoContract.Model proxyProvideUserInfoModel(
      UserInfoModule instance, UserInfoModel model) {
    // Skips both the provider and the null check, because the caller supplies the model.
    return instance.provideUserInfoModel(model);
  }
}
