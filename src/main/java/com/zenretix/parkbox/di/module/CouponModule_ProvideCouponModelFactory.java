/*
 * Produces the Coupon Model for Dagger: get() pulls a CouponModel from modelProvider, passes it
 * through CouponModule.provideCouponModel and throws NullPointerException if that returns null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CouponContract;
import com.zenretix.parkbox.mvp.model.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponModelFactory implements Factory<CouponContract.Model> {
	private final CouponModule module;
	private final Provider<CouponModel> modelProvider;

	public CouponModule_ProvideCouponModelFactory(CouponModule module, Provider<CouponModel> modelProvider) {
		// Asserts run only with assertions enabled, so null arguments may be stored and fail later
		// in get().
		assert module != null;
		this.module = module;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public CouponContract.Model get() {
		return Preconditions.checkNotNull(module.provideCouponModel(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<CouponContract.Model> create(CouponModule module, Provider<CouponModel> modelProvider) {
		return new CouponModule_ProvideCouponModelFactory(module, modelProvider);
	}

	/**
	 * Direct call for callers already holding a CouponModel; no null check is made.
	 */
	public static CouponContract.Model proxyProvideCouponModel(CouponModule instance, CouponModel model) {
		return instance.provideCouponModel(model);
	}
}
