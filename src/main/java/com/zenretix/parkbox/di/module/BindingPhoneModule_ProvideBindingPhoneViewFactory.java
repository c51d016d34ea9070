/*
 * Provides BindingPhoneContract.View from a BindingPhoneModule through a Dagger Factory. get()
 * returns the view the module was constructed with, so repeated calls give the same object.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BindingPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingPhoneModule_ProvideBindingPhoneViewFactory implements Factory<BindingPhoneContract.View> {
    private final BindingPhoneModule module;

    public BindingPhoneModule_ProvideBindingPhoneViewFactory(BindingPhoneModule module) {
        // Runs only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public BindingPhoneContract.View get() {
        // If that view is null, this throws NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideBindingPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindingPhoneContract.View> create(BindingPhoneModule module) {
        return new BindingPhoneModule_ProvideBindingPhoneViewFactory(module);
    }

    /**
     * Proxies {@link BindingPhoneModule#provideBindingPhoneView()}.
     */
    public static BindingPhoneContract.View proxyProvideBindingPhoneView(BindingPhoneModule instance) {
        // Returns the module's view without the null check that get() applies.
        return instance.provideBindingPhoneView();
    }
}
