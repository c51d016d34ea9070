/*
 * Wraps AppointChoosePhotoModule's model binding as a Dagger Factory. create() or the constructor
 * pairs a module with a provider of the concrete model. Each get() then takes a model from that
 * provider, passes it through the module and null-checks the result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointChoosePhotoContract;
import com.zenretix.parkbox.mvp.model.AppointChoosePhotoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointChoosePhotoModule_ProvideAppointChoosePhotoModelFactory implements Factory<AppointChoosePhotoContract.Model> {
    private final AppointChoosePhotoModule module;

    private final Provider<AppointChoosePhotoModel> modelProvider;

    public AppointChoosePhotoModule_ProvideAppointChoosePhotoModelFactory(AppointChoosePhotoModule module,
                                                                          Provider<AppointChoosePhotoModel> modelProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null module or
        // provider is kept and fails on the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppointChoosePhotoContract.Model get() {
        // Nothing is cached here: every call asks modelProvider again, so whether instances repeat
        // depends on that provider. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAppointChoosePhotoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointChoosePhotoContract.Model> create(AppointChoosePhotoModule module,
                                                                   Provider<AppointChoosePhotoModel> modelProvider) {
        return new AppointChoosePhotoModule_ProvideAppointChoosePhotoModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AppointChoosePhotoModule#provideAppointChoosePhotoModel(AppointChoosePhotoModel)}.
     */
    public static AppointChoosePhotoContract.Model proxyProvideAppointChoosePhotoModel(AppointChoosePhotoModule instance,
                                                                                       AppointChoosePhotoModel model) {
        // Calls the module directly, with no null check on the result.
        return instance.provideAppointChoosePhotoModel(model);
    }
}
