/*
 * Supplies the ChangePhoneContract.View held by a ChangePhoneModule; each get() calls
 * provideChangePhoneView and throws NullPointerException carrying the message below if that view
 * is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ChangePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModule_ProvideChangePhoneViewFactory implements Factory<ChangePhoneContract.View> {
  private final ChangePhoneModule module;

  public ChangePhoneModule_ProvideChangePhoneViewFactory(ChangePhoneModule module) {
    assert module != null;
    // The assert above runs only with assertions enabled; a null module otherwise fails in get().
    this.module = module;
  }

  @Override
  public ChangePhoneContract.View get() {
    return Preconditions.checkNotNull(
        module.provideChangePhoneView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.View> create(ChangePhoneModule module) {
    return new ChangePhoneModule_ProvideChangePhoneViewFactory(module);
  }

  /** Proxies {@link ChangePhoneModule#provideChangePhoneView()}. */
  public static ChangePhoneContract.View proxyProvideChangePhoneView(ChangePhoneModule instance) {
    // Returns the module's view without get()'s null check.
    return instance.provideChangePhoneView();
  }
}
