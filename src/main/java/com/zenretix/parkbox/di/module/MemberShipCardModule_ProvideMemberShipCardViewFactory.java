/*
 * Supplies the MemberShipCardContract.View kept by a MemberShipCardModule; get() throws
 * NullPointerException with a fixed message when the module holds a null view.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MemberShipCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberShipCardModule_ProvideMemberShipCardViewFactory implements Factory<MemberShipCardContract.View> {
  private final MemberShipCardModule module;

  public MemberShipCardModule_ProvideMemberShipCardViewFactory(MemberShipCardModule module) {
    // Checked only with assertions enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MemberShipCardContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMemberShipCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberShipCardContract.View> create(MemberShipCardModule module) {
    return new MemberShipCardModule_ProvideMemberShipCardViewFactory(module);
  }

  /** Proxies {@link MemberShipCardModule#provideMemberShipCardView()}. */
  public static MemberShipCardContract.View proxyProvideMemberShipCardView(
      MemberShipCardModule instance) {
    // Returns whatever the module holds, null included, since it skips the check in get().
    return instance.provideMemberShipCardView();
  }
}
