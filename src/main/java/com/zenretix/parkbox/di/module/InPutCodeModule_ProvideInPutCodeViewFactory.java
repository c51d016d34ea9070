/*
 * Supplies the InPutCode View: get() calls provideInPutCodeView, which returns the view passed to
 * InPutCodeModule's constructor, and throws NullPointerException if that view is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.InPutCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InPutCodeModule_ProvideInPutCodeViewFactory implements Factory<InPutCodeContract.View> {
	private final InPutCodeModule module;

	public InPutCodeModule_ProvideInPutCodeViewFactory(InPutCodeModule module) {
		// Checked only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public InPutCodeContract.View get() {
		return Preconditions.checkNotNull(module.provideInPutCodeView(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<InPutCodeContract.View> create(InPutCodeModule module) {
		return new InPutCodeModule_ProvideInPutCodeViewFactory(module);
	}

	/**
	 * Same call as get() with no null check.
	 */
	public static InPutCodeContract.View proxyProvideInPutCodeView(InPutCodeModule instance) {
		return instance.provideInPutCodeView();
	}
}
