/*
 * Bridges AppointmentWebViewModule's model method and Dagger's Factory interface. The constructor
 * or create() stores a module and a provider of AppointmentWebViewModel. get() then asks the
 * provider, passes the model through the module and null-checks the outcome.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointmentWebViewContract;
import com.zenretix.parkbox.mvp.model.AppointmentWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentWebViewModule_ProvideAppointmentWebViewModelFactory implements Factory<AppointmentWebViewContract.Model> {
    private final AppointmentWebViewModule module;

    /**
     * Consulted on every get(); this class keeps no copy of the result.
     */
    private final Provider<AppointmentWebViewModel> modelProvider;

    public AppointmentWebViewModule_ProvideAppointmentWebViewModelFactory(AppointmentWebViewModule module,
                                                                          Provider<AppointmentWebViewModel> modelProvider) {
        // Assertions run only when enabled in the JVM, so null inputs may pass unnoticed until
        // get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppointmentWebViewContract.Model get() {
        // A null result throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideAppointmentWebViewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentWebViewContract.Model> create(AppointmentWebViewModule module,
                                                                   Provider<AppointmentWebViewModel> modelProvider) {
        return new AppointmentWebViewModule_ProvideAppointmentWebViewModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AppointmentWebViewModule#provideAppointmentWebViewModel(AppointmentWebViewModel)}.
     */
    public static AppointmentWebViewContract.Model proxyProvideAppointmentWebViewModel(AppointmentWebViewModule instance,
                                                                                       AppointmentWebViewModel model) {
        // Invokes the module with a model the caller supplies, skipping the null check.
        return instance.provideAppointmentWebViewModel(model);
    }
}
