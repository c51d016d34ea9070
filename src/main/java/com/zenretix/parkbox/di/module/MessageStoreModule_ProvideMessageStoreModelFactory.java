/*
 * Produces MessageStoreContract.Model: on every get() a MessageStoreModel is taken from
 * modelProvider, passed through MessageStoreModule.provideMessageStoreModel and checked, a null
 * result raising NullPointerException.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MessageStoreContract;
import com.zenretix.parkbox.mvp.model.MessageStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageStoreModule_ProvideMessageStoreModelFactory implements Factory<MessageStoreContract.Model> {
  private final MessageStoreModule module;

  /**
   * Asked for a model on each get(); this factory caches nothing, so instance reuse is up to the
   * provider.
   */
  private final Provider<MessageStoreModel> modelProvider;

  public MessageStoreModule_ProvideMessageStoreModelFactory(MessageStoreModule module,
      Provider<MessageStoreModel> modelProvider) {
    // Asserts run only when assertions are enabled; otherwise null arguments are stored and fail
    // later.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageStoreContract.Model get() {
    return Preconditions.checkNotNull(module.provideMessageStoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageStoreContract.Model> create(MessageStoreModule module,
      Provider<MessageStoreModel> modelProvider) {
    return new MessageStoreModule_ProvideMessageStoreModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageStoreModule#provideMessageStoreModel(MessageStoreModel)}. */
  public static MessageStoreContract.Model proxyProvideMessageStoreModel(
      MessageStoreModule instance, MessageStoreModel model) {
    // Same call as get() but with a caller-supplied model and no null check.
    return instance.provideMessageStoreModel(model);
  }
}
