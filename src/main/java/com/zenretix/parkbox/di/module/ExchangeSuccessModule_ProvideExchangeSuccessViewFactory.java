/*
 * Supplies the ExchangeSuccess View: get() asks the module's provideExchangeSuccessView, which
 * returns the view given to the module's constructor, and throws NullPointerException if it is
 * null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ExchangeSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeSuccessModule_ProvideExchangeSuccessViewFactory implements Factory<ExchangeSuccessContract.View> {
	private final ExchangeSuccessModule module;

	public ExchangeSuccessModule_ProvideExchangeSuccessViewFactory(ExchangeSuccessModule module) {
		// Checked only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public ExchangeSuccessContract.View get() {
		return Preconditions.checkNotNull(module.provideExchangeSuccessView(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ExchangeSuccessContract.View> create(ExchangeSuccessModule module) {
		return new ExchangeSuccessModule_ProvideExchangeSuccessViewFactory(module);
	}

	/**
	 * Returns the module's view without the null check that get() makes.
	 */
	public static ExchangeSuccessContract.View proxyProvideExchangeSuccessView(ExchangeSuccessModule instance) {
		return instance.provideExchangeSuccessView();
	}
}
