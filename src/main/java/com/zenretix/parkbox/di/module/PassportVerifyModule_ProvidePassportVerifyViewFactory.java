/*
 * Supplies PassportVerifyContract.View by delegating each get to
 * PassportVerifyModule.providePassportVerifyView. The module is the only state, and create and the
 * static proxy are convenience entry points to the same call.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PassportVerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportVerifyModule_ProvidePassportVerifyViewFactory implements Factory<PassportVerifyContract.View> {
  private final PassportVerifyModule module;

  public PassportVerifyModule_ProvidePassportVerifyViewFactory(PassportVerifyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PassportVerifyContract.View get() {
    // A null view from the module is rejected here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(module.providePassportVerifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassportVerifyContract.View> create(PassportVerifyModule module) {
    return new PassportVerifyModule_ProvidePassportVerifyViewFactory(module);
  }

  public static PassportVerifyContract.View proxyProvidePassportVerifyView(
      PassportVerifyModule instance) {
    return instance.providePassportVerifyView();
  }
}
