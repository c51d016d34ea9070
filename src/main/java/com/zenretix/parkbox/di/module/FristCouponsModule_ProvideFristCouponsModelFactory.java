/*
 * Produces the FristCoupons Model for Dagger: get() fetches a FristCouponsModel from
 * modelProvider, passes it to FristCouponsModule.provideFristCouponsModel, which returns it
 * unchanged, and rejects a null result with NullPointerException.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.FristCouponsContract;
import com.zenretix.parkbox.mvp.model.FristCouponsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FristCouponsModule_ProvideFristCouponsModelFactory implements Factory<FristCouponsContract.Model> {
	private final FristCouponsModule module;
	private final Provider<FristCouponsModel> modelProvider;

	public FristCouponsModule_ProvideFristCouponsModelFactory(FristCouponsModule module,
			Provider<FristCouponsModel> modelProvider) {
		// Only enforced with assertions enabled; otherwise nulls are stored and fail on get().
		assert module != null;
		this.module = module;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public FristCouponsContract.Model get() {
		// Each call repeats the provider lookup and the module call; nothing is cached.
		return Preconditions.checkNotNull(module.provideFristCouponsModel(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<FristCouponsContract.Model> create(FristCouponsModule module,
			Provider<FristCouponsModel> modelProvider) {
		return new FristCouponsModule_ProvideFristCouponsModelFactory(module, modelProvider);
	}

	/**
	 * Skips the null check in get().
	 */
	public static FristCouponsContract.Model proxyProvideFristCouponsModel(FristCouponsModule instance,
			FristCouponsModel model) {
		return instance.provideFristCouponsModel(model);
	}
}
