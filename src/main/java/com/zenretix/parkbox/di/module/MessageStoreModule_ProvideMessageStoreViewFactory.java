/*
 * Supplies the MessageStoreContract.View stored in a MessageStoreModule; get() rejects a null view
 * by throwing NullPointerException with a fixed message.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MessageStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageStoreModule_ProvideMessageStoreViewFactory implements Factory<MessageStoreContract.View> {
  private final MessageStoreModule module;

  public MessageStoreModule_ProvideMessageStoreViewFactory(MessageStoreModule module) {
    // Only enforced with assertions enabled, so a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageStoreContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMessageStoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageStoreContract.View> create(MessageStoreModule module) {
    return new MessageStoreModule_ProvideMessageStoreViewFactory(module);
  }

  /** Proxies {@link MessageStoreModule#provideMessageStoreView()}. */
  public static MessageStoreContract.View proxyProvideMessageStoreView(
      MessageStoreModule instance) {
    // Skips the null check of get() and returns the view unchanged.
    return instance.provideMessageStoreView();
  }
}
