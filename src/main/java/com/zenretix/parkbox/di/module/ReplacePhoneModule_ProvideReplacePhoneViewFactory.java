/*
 * Supplies ReplacePhoneContract.View by delegating every get to
 * ReplacePhoneModule.provideReplacePhoneView. The factory keeps only the module, and create and
 * the static proxy lead to the same method.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ReplacePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplacePhoneModule_ProvideReplacePhoneViewFactory implements Factory<ReplacePhoneContract.View> {
  private final ReplacePhoneModule module;

  public ReplacePhoneModule_ProvideReplacePhoneViewFactory(ReplacePhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReplacePhoneContract.View get() {
    // Throws NullPointerException carrying this message when the module returns a null view.
    return Preconditions.checkNotNull(module.provideReplacePhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplacePhoneContract.View> create(ReplacePhoneModule module) {
    return new ReplacePhoneModule_ProvideReplacePhoneViewFactory(module);
  }

  public static ReplacePhoneContract.View proxyProvideReplacePhoneView(ReplacePhoneModule instance) {
    return instance.provideReplacePhoneView();
  }
}
