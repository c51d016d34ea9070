/*
 * Supplies PlayCardContract.Model by drawing a PlayCardModel from modelProvider and passing it to
 * PlayCardModule.providePlayCardModel whenever get runs. create builds the factory, and the static
 * proxy calls the module method with a model the caller already has.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PlayCardContract;
import com.zenretix.parkbox.mvp.model.PlayCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayCardModule_ProvidePlayCardModelFactory implements Factory<PlayCardContract.Model> {
  private final PlayCardModule module;

  private final Provider<PlayCardModel> modelProvider;

  public PlayCardModule_ProvidePlayCardModelFactory(PlayCardModule module,
      Provider<PlayCardModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayCardContract.Model get() {
    // The provider runs first; a null result from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providePlayCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayCardContract.Model> create(PlayCardModule module,
      Provider<PlayCardModel> modelProvider) {
    return new PlayCardModule_ProvidePlayCardModelFactory(module, modelProvider);
  }

  public static PlayCardContract.Model proxyProvidePlayCardModel(PlayCardModule instance,
      PlayCardModel model) {
    return instance.providePlayCardModel(model);
  }
}
