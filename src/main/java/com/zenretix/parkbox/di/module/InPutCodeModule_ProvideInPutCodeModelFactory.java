/*
 * Builds the InPutCode Model for Dagger: get() takes an InPutCodeModel from modelProvider, runs it
 * through InPutCodeModule.provideInPutCodeModel, which returns it unchanged, and throws
 * NullPointerException on null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.InPutCodeContract;
import com.zenretix.parkbox.mvp.model.InPutCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InPutCodeModule_ProvideInPutCodeModelFactory implements Factory<InPutCodeContract.Model> {
	private final InPutCodeModule module;
	private final Provider<InPutCodeModel> modelProvider;

	public InPutCodeModule_ProvideInPutCodeModelFactory(InPutCodeModule module,
			Provider<InPutCodeModel> modelProvider) {
		// Asserts only check with assertions enabled; otherwise null arguments fail later inside
		// get().
		assert module != null;
		this.module = module;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public InPutCodeContract.Model get() {
		// Nothing is cached, so each call asks modelProvider again.
		return Preconditions.checkNotNull(module.provideInPutCodeModel(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<InPutCodeContract.Model> create(InPutCodeModule module,
			Provider<InPutCodeModel> modelProvider) {
		return new InPutCodeModule_ProvideInPutCodeModelFactory(module, modelProvider);
	}

	/**
	 * Direct module call; the result is not null-checked.
	 */
	public static InPutCodeContract.Model proxyProvideInPutCodeModel(InPutCodeModule instance, InPutCodeModel model) {
		return instance.provideInPutCodeModel(model);
	}
}
