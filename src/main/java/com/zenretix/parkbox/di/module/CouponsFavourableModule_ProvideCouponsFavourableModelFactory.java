/*
 * Builds the CouponsFavourable Model for Dagger: each get() takes a CouponsFavourableModel from
 * modelProvider, passes it to the module's provideCouponsFavourableModel, which returns it
 * unchanged, and throws NullPointerException if the result is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CouponsFavourableContract;
import com.zenretix.parkbox.mvp.model.CouponsFavourableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsFavourableModule_ProvideCouponsFavourableModelFactory implements Factory<CouponsFavourableContract.Model> {
	private final CouponsFavourableModule module;
	private final Provider<CouponsFavourableModel> modelProvider;

	public CouponsFavourableModule_ProvideCouponsFavourableModelFactory(CouponsFavourableModule module,
			Provider<CouponsFavourableModel> modelProvider) {
		// Only enforced with assertions enabled; otherwise a null module or provider shows up as a
		// NullPointerException on the first get().
		assert module != null;
		this.module = module;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public CouponsFavourableContract.Model get() {
		// Nothing is cached here, so repeated calls repeat both the provider lookup and the module
		// call.
		return Preconditions.checkNotNull(module.provideCouponsFavourableModel(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CouponsFavourableContract.Model> create(CouponsFavourableModule module,
			Provider<CouponsFavourableModel> modelProvider) {
		return new CouponsFavourableModule_ProvideCouponsFavourableModelFactory(module, modelProvider);
	}

	/**
	 * Bypasses the null check done in get().
	 */
	public static CouponsFavourableContract.Model proxyProvideCouponsFavourableModel(CouponsFavourableModule instance,
			CouponsFavourableModel model) {
		return instance.provideCouponsFavourableModel(model);
	}
}
