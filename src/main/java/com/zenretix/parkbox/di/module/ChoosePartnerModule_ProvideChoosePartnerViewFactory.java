/*
 * Supplies the ChoosePartner View by calling the module's provideChoosePartnerView on each get()
 * and refusing a null result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ChoosePartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoosePartnerModule_ProvideChoosePartnerViewFactory implements Factory<ChoosePartnerContract.View> {
	private final ChoosePartnerModule module;

	public ChoosePartnerModule_ProvideChoosePartnerViewFactory(ChoosePartnerModule module) {
		// Checked only when assertions are enabled; a null module otherwise surfaces as a
		// NullPointerException in get().
		assert module != null;
		this.module = module;
	}

	@Override
	public ChoosePartnerContract.View get() {
		return Preconditions.checkNotNull(module.provideChoosePartnerView(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ChoosePartnerContract.View> create(ChoosePartnerModule module) {
		return new ChoosePartnerModule_ProvideChoosePartnerViewFactory(module);
	}

	/**
	 * Returns the module's view as is, with no null check.
	 */
	public static ChoosePartnerContract.View proxyProvideChoosePartnerView(ChoosePartnerModule instance) {
		return instance.provideChoosePartnerView();
	}
}
