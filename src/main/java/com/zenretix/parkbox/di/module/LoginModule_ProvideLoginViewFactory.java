/*
 * Dagger factory that exposes LoginModule's provideLoginView as a Provider of the login contract's
 * view, so every injection site receives the object the module was constructed with.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    // Checked only when assertions are enabled; otherwise a null module surfaces at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // Nothing is cached here; every call asks the module, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginView()}. */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    // Returns the module's value without get's null check.
    return instance.provideLoginView();
  }
}
