/*
 * Returns the FristCoupons View to Dagger: each get() calls provideFristCouponsView, which returns
 * the view stored in FristCouponsModule, and throws NullPointerException if that view is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.FristCouponsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FristCouponsModule_ProvideFristCouponsViewFactory implements Factory<FristCouponsContract.View> {
	private final FristCouponsModule module;

	public FristCouponsModule_ProvideFristCouponsViewFactory(FristCouponsModule module) {
		// Checked only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public FristCouponsContract.View get() {
		return Preconditions.checkNotNull(module.provideFristCouponsView(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<FristCouponsContract.View> create(FristCouponsModule module) {
		return new FristCouponsModule_ProvideFristCouponsViewFactory(module);
	}

	/**
	 * Returns the stored view directly, null included, without the check get() makes.
	 */
	public static FristCouponsContract.View proxyProvideFristCouponsView(FristCouponsModule instance) {
		return instance.provideFristCouponsView();
	}
}
