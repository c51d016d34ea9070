/*
 * Produces the Exchange Model for Dagger: get() fetches an ExchangeModel from modelProvider, runs
 * it through ExchangeModule.provideExchangeModel, which returns it unchanged, and rejects null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ExchangeContract;
import com.zenretix.parkbox.mvp.model.ExchangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeModule_ProvideExchangeModelFactory implements Factory<ExchangeContract.Model> {
	private final ExchangeModule module;
	private final Provider<ExchangeModel> modelProvider;

	public ExchangeModule_ProvideExchangeModelFactory(ExchangeModule module, Provider<ExchangeModel> modelProvider) {
		// Asserts check only when assertions are enabled; without them null arguments are kept and
		// fail in get().
		assert module != null;
		this.module = module;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public ExchangeContract.Model get() {
		// No caching: each call asks modelProvider again.
		return Preconditions.checkNotNull(module.provideExchangeModel(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ExchangeContract.Model> create(ExchangeModule module, Provider<ExchangeModel> modelProvider) {
		return new ExchangeModule_ProvideExchangeModelFactory(module, modelProvider);
	}

	/**
	 * Direct module call with a given model; no null check.
	 */
	public static ExchangeContract.Model proxyProvideExchangeModel(ExchangeModule instance, ExchangeModel model) {
		return instance.provideExchangeModel(model);
	}
}
