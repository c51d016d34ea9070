/*
 * Supplies PhoneLoginContract.View by calling PhoneLoginModule.providePhoneLoginView on each get.
 * The module passed in at construction is the only state, and create and the proxy are shortcuts
 * to the same call.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneLoginModule_ProvidePhoneLoginViewFactory implements Factory<PhoneLoginContract.View> {
  private final PhoneLoginModule module;

  public PhoneLoginModule_ProvidePhoneLoginViewFactory(PhoneLoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PhoneLoginContract.View get() {
    // Null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(module.providePhoneLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneLoginContract.View> create(PhoneLoginModule module) {
    return new PhoneLoginModule_ProvidePhoneLoginViewFactory(module);
  }

  public static PhoneLoginContract.View proxyProvidePhoneLoginView(PhoneLoginModule instance) {
    return instance.providePhoneLoginView();
  }
}
