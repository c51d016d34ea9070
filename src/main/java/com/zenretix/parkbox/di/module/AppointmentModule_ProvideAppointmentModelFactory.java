/*
 * Implements Dagger's Factory for AppointmentContract.Model on top of AppointmentModule. It holds
 * the module plus a provider of the concrete AppointmentModel, and get() feeds the provider's
 * model to the module and checks for null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointmentContract;
import com.zenretix.parkbox.mvp.model.AppointmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentModule_ProvideAppointmentModelFactory implements Factory<AppointmentContract.Model> {
    private final AppointmentModule module;

    private final Provider<AppointmentModel> modelProvider;

    public AppointmentModule_ProvideAppointmentModelFactory(AppointmentModule module,
                                                            Provider<AppointmentModel> modelProvider) {
        // Null arguments are caught here only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppointmentContract.Model get() {
        // Each call reads modelProvider anew and caches nothing; a null return raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAppointmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentContract.Model> create(AppointmentModule module,
                                                            Provider<AppointmentModel> modelProvider) {
        return new AppointmentModule_ProvideAppointmentModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AppointmentModule#provideAppointmentModel(AppointmentModel)}.
     */
    public static AppointmentContract.Model proxyProvideAppointmentModel(AppointmentModule instance,
                                                                         AppointmentModel model) {
        // Direct call with a caller-supplied model; no null check is applied.
        return instance.provideAppointmentModel(model);
    }
}
