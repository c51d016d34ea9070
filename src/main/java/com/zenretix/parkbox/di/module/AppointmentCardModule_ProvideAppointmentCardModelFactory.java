/*
 * Adapts AppointmentCardModule's model method to Dagger's Factory interface. It keeps the module
 * and a provider of AppointmentCardModel, and get() chains the provider, the module method and a
 * non-null check, in that order.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointmentCardContract;
import com.zenretix.parkbox.mvp.model.AppointmentCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentCardModule_ProvideAppointmentCardModelFactory implements Factory<AppointmentCardContract.Model> {
    private final AppointmentCardModule module;

    private final Provider<AppointmentCardModel> modelProvider;

    public AppointmentCardModule_ProvideAppointmentCardModelFactory(AppointmentCardModule module,
                                                                    Provider<AppointmentCardModel> modelProvider) {
        // Java assert statements are skipped unless assertions are enabled, so null arguments can
        // be accepted here and surface later.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppointmentCardContract.Model get() {
        // The provider is queried on every call and nothing is stored, so any reuse of one model
        // comes from the provider. A null result yields a NullPointerException with this text.
        return Preconditions.checkNotNull(module.provideAppointmentCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentCardContract.Model> create(AppointmentCardModule module,
                                                               Provider<AppointmentCardModel> modelProvider) {
        return new AppointmentCardModule_ProvideAppointmentCardModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AppointmentCardModule#provideAppointmentCardModel(AppointmentCardModel)}.
     */
    public static AppointmentCardContract.Model proxyProvideAppointmentCardModel(AppointmentCardModule instance,
                                                                                 AppointmentCardModel model) {
        return instance.provideAppointmentCardModel(model);
    }
}
