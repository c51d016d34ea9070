/*
 * Makes BoxAddressModule's model binding available as a Dagger Factory. A module and a provider of
 * BoxAddressModel are stored, and get() obtains a model, passes it through the module and checks
 * that the result is not null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BoxAddressContract;
import com.zenretix.parkbox.mvp.model.BoxAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxAddressModule_ProvideBoxAddressModelFactory implements Factory<BoxAddressContract.Model> {
    private final BoxAddressModule module;

    private final Provider<BoxAddressModel> modelProvider;

    public BoxAddressModule_ProvideBoxAddressModelFactory(BoxAddressModule module,
                                                          Provider<BoxAddressModel> modelProvider) {
        // These asserts are skipped unless the JVM enables assertions.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BoxAddressContract.Model get() {
        // The provider is called again on each get(); a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideBoxAddressModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BoxAddressContract.Model> create(BoxAddressModule module,
                                                           Provider<BoxAddressModel> modelProvider) {
        return new BoxAddressModule_ProvideBoxAddressModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link BoxAddressModule#provideBoxAddressModel(BoxAddressModel)}.
     */
    public static BoxAddressContract.Model proxyProvideBoxAddressModel(BoxAddressModule instance,
                                                                       BoxAddressModel model) {
        // Calls the module directly, without the null check.
        return instance.provideBoxAddressModel(model);
    }
}
