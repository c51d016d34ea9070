/*
 * Supplies the PassCoupon contract's View by asking the held PassCouponModule for it on each get
 * call, with no other inputs. create and the static proxy are two further ways of reaching the
 * same module method.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PassCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassCouponModule_ProvidePassCouponViewFactory implements Factory<PassCouponContract.View> {
  private final PassCouponModule module;

  public PassCouponModule_ProvidePassCouponViewFactory(PassCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PassCouponContract.View get() {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providePassCouponView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassCouponContract.View> create(PassCouponModule module) {
    return new PassCouponModule_ProvidePassCouponViewFactory(module);
  }

  public static PassCouponContract.View proxyProvidePassCouponView(PassCouponModule instance) {
    return instance.providePassCouponView();
  }
}
