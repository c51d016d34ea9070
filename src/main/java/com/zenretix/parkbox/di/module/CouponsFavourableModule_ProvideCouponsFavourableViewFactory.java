/*
 * Supplies the CouponsFavourable View by asking the module's provideCouponsFavourableView on each
 * get(). Since that method returns the view passed to the module's constructor, a module built
 * with null makes get() throw.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CouponsFavourableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponsFavourableModule_ProvideCouponsFavourableViewFactory
		implements Factory<CouponsFavourableContract.View> {
	private final CouponsFavourableModule module;

	public CouponsFavourableModule_ProvideCouponsFavourableViewFactory(CouponsFavourableModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public CouponsFavourableContract.View get() {
		return Preconditions.checkNotNull(module.provideCouponsFavourableView(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CouponsFavourableContract.View> create(CouponsFavourableModule module) {
		return new CouponsFavourableModule_ProvideCouponsFavourableViewFactory(module);
	}

	/**
	 * Same module call as get(), but a null view is returned instead of rejected.
	 */
	public static CouponsFavourableContract.View proxyProvideCouponsFavourableView(CouponsFavourableModule instance) {
		return instance.provideCouponsFavourableView();
	}
}
