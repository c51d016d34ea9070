/*
 * Supplies PlayCardContract.View by delegating each get to PlayCardModule.providePlayCardView. The
 * factory holds only the module, and create and the static proxy reach the same method.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PlayCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayCardModule_ProvidePlayCardViewFactory implements Factory<PlayCardContract.View> {
  private final PlayCardModule module;

  public PlayCardModule_ProvidePlayCardViewFactory(PlayCardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayCardContract.View get() {
    // Rejects a null view from the module with a NullPointerException.
    return Preconditions.checkNotNull(module.providePlayCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayCardContract.View> create(PlayCardModule module) {
    return new PlayCardModule_ProvidePlayCardViewFactory(module);
  }

  public static PlayCardContract.View proxyProvidePlayCardView(PlayCardModule instance) {
    return instance.providePlayCardView();
  }
}
