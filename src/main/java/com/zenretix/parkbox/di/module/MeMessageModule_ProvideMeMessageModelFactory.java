/*
 * Produces the MeMessage Model for Dagger: get() fetches a MeMessageModel from modelProvider,
 * passes it to MeMessageModule.provideMeMessageModel, which returns it unchanged, and throws
 * NullPointerException if the result is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeMessageContract;
import com.zenretix.parkbox.mvp.model.MeMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeMessageModule_ProvideMeMessageModelFactory implements Factory<MeMessageContract.Model> {
	private final MeMessageModule module;
	private final Provider<MeMessageModel> modelProvider;

	public MeMessageModule_ProvideMeMessageModelFactory(MeMessageModule module,
			Provider<MeMessageModel> modelProvider) {
		// Enforced only with assertions enabled; otherwise nulls are stored and fail on the first
		// get().
		assert module != null;
		this.module = module;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public MeMessageContract.Model get() {
		// No caching: each call repeats the provider lookup.
		return Preconditions.checkNotNull(module.provideMeMessageModel(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<MeMessageContract.Model> create(MeMessageModule module,
			Provider<MeMessageModel> modelProvider) {
		return new MeMessageModule_ProvideMeMessageModelFactory(module, modelProvider);
	}

	/**
	 * Skips the null check done in get().
	 */
	public static MeMessageContract.Model proxyProvideMeMessageModel(MeMessageModule instance,
			MeMessageModel model) {
		return instance.provideMeMessageModel(model);
	}
}
