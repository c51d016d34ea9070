/*
 * Dagger factory that turns LoginModule's provideLoginModel into a Provider of the login
 * contract's model. The component builds it through create, and each get pulls a LoginModel from
 * the injected provider and passes it through the module.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.LoginContract;
import com.zenretix.parkbox.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null module or provider
    // is stored and fails on the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // Pulls a LoginModel from the provider on every call before the module runs; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginModule#provideLoginModel(LoginModel)}. */
  public static LoginContract.Model proxyProvideLoginModel(
      LoginModule instance, LoginModel model) {
    // Unlike get, this direct path skips the null check on the module's result.
    return instance.provideLoginModel(model);
  }
}
