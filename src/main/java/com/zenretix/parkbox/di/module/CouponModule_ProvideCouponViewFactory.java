/*
 * Reads the Coupon View from CouponModule.provideCouponView on every get(); a null view throws
 * NullPointerException with the given message.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideCouponViewFactory implements Factory<CouponContract.View> {
	private final CouponModule module;

	public CouponModule_ProvideCouponViewFactory(CouponModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public CouponContract.View get() {
		// The module is asked again on each call; this factory keeps no copy of the view.
		return Preconditions.checkNotNull(module.provideCouponView(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CouponContract.View> create(CouponModule module) {
		return new CouponModule_ProvideCouponViewFactory(module);
	}

	public static CouponContract.View proxyProvideCouponView(CouponModule instance) {
		return instance.provideCouponView();
	}
}
