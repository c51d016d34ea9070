/*
 * Supplies a UserInfoContract.View by calling the module's provideUserInfoView each time get() is
 * invoked.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserInfoViewFactory
    implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserInfoViewFactory(UserInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    // checkNotNull turns a null view into a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; provideUserInfoView is not called until get().
   */
  public static Factory<UserInfoContract.View> create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserInfoViewFactory(module);
  }

  /** Proxies {@link UserInfoModule#provideUserInfoView()}. */
  public static UserInfoContract.View proxyProvideUserInfoView(UserInfoModule instance) {
    return instance.provideUserInfoView();
  }
}
