/*
 * Gives Dagger the ChoosePartner Model: get() takes a ChoosePartnerModel from modelProvider,
 * passes it through the module's provideChoosePartnerModel and refuses a null result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ChoosePartnerContract;
import com.zenretix.parkbox.mvp.model.ChoosePartnerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePartnerModule_ProvideChoosePartnerModelFactory implements Factory<ChoosePartnerContract.Model> {
	private final ChoosePartnerModule module;
	private final Provider<ChoosePartnerModel> modelProvider;

	public ChoosePartnerModule_ProvideChoosePartnerModelFactory(ChoosePartnerModule module,
			Provider<ChoosePartnerModel> modelProvider) {
		// Asserts check only when assertions are enabled; otherwise nulls are kept and fail on the
		// first get().
		assert module != null;
		this.module = module;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public ChoosePartnerContract.Model get() {
		// No caching here: each call fetches a model from modelProvider and runs the module method
		// again.
		return Preconditions.checkNotNull(module.provideChoosePartnerModel(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ChoosePartnerContract.Model> create(ChoosePartnerModule module,
			Provider<ChoosePartnerModel> modelProvider) {
		return new ChoosePartnerModule_ProvideChoosePartnerModelFactory(module, modelProvider);
	}

	/**
	 * Skips the null check that get() applies.
	 */
	public static ChoosePartnerContract.Model proxyProvideChoosePartnerModel(ChoosePartnerModule instance,
			ChoosePartnerModel model) {
		return instance.provideChoosePartnerModel(model);
	}
}
