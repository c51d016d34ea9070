/*
 * Returns the Exchange View to Dagger: get() reads the View stored in ExchangeModule through
 * provideExchangeView, throwing NullPointerException if the module was built with a null view.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeModule_ProvideExchangeViewFactory implements Factory<ExchangeContract.View> {
	private final ExchangeModule module;

	public ExchangeModule_ProvideExchangeViewFactory(ExchangeModule module) {
		// Enforced only with assertions enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public ExchangeContract.View get() {
		return Preconditions.checkNotNull(module.provideExchangeView(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ExchangeContract.View> create(ExchangeModule module) {
		return new ExchangeModule_ProvideExchangeViewFactory(module);
	}

	/**
	 * Calls provideExchangeView directly, returning null unchecked.
	 */
	public static ExchangeContract.View proxyProvideExchangeView(ExchangeModule instance) {
		return instance.provideExchangeView();
	}
}
