/*
 * Builds the ExchangeSuccess Model for Dagger: every get() takes an ExchangeSuccessModel from
 * modelProvider, passes it to ExchangeSuccessModule.provideExchangeSuccessModel, which returns it
 * unchanged, and throws NullPointerException on a null result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ExchangeSuccessContract;
import com.zenretix.parkbox.mvp.model.ExchangeSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeSuccessModule_ProvideExchangeSuccessModelFactory implements Factory<ExchangeSuccessContract.Model> {
	private final ExchangeSuccessModule module;
	private final Provider<ExchangeSuccessModel> modelProvider;

	public ExchangeSuccessModule_ProvideExchangeSuccessModelFactory(ExchangeSuccessModule module,
			Provider<ExchangeSuccessModel> modelProvider) {
		// Asserts run only with assertions enabled; otherwise null arguments are stored and fail
		// on the first get().
		assert module != null;
		this.module = module;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public ExchangeSuccessContract.Model get() {
		// No caching here: each call asks modelProvider again.
		return Preconditions.checkNotNull(module.provideExchangeSuccessModel(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ExchangeSuccessContract.Model> create(ExchangeSuccessModule module,
			Provider<ExchangeSuccessModel> modelProvider) {
		return new ExchangeSuccessModule_ProvideExchangeSuccessModelFactory(module, modelProvider);
	}

	/**
	 * Same module call as get() but without the null check.
	 */
	public static ExchangeSuccessContract.Model proxyProvideExchangeSuccessModel(ExchangeSuccessModule instance,
			ExchangeSuccessModel model) {
		return instance.provideExchangeSuccessModel(model);
	}
}
