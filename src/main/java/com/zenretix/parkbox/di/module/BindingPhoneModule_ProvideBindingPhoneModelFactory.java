/*
 * Exposes BindingPhoneModule's model binding as a Dagger Factory. It keeps a module and a provider
 * of BindingPhoneModel, and each get() takes a model from that provider, runs it through the
 * module and rejects null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BindingPhoneContract;
import com.zenretix.parkbox.mvp.model.BindingPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingPhoneModule_ProvideBindingPhoneModelFactory implements Factory<BindingPhoneContract.Model> {
    private final BindingPhoneModule module;

    private final Provider<BindingPhoneModel> modelProvider;

    public BindingPhoneModule_ProvideBindingPhoneModelFactory(BindingPhoneModule module,
                                                              Provider<BindingPhoneModel> modelProvider) {
        // Null arguments are stopped here only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BindingPhoneContract.Model get() {
        // Nothing is cached, so repeated calls return whatever the provider yields; a null result
        // ends in NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBindingPhoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindingPhoneContract.Model> create(BindingPhoneModule module,
                                                             Provider<BindingPhoneModel> modelProvider) {
        return new BindingPhoneModule_ProvideBindingPhoneModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link BindingPhoneModule#provideBindingPhoneModel(BindingPhoneModel)}.
     */
    public static BindingPhoneContract.Model proxyProvideBindingPhoneModel(BindingPhoneModule instance,
                                                                           BindingPhoneModel model) {
        // Direct module call with no null check on the result.
        return instance.provideBindingPhoneModel(model);
    }
}
