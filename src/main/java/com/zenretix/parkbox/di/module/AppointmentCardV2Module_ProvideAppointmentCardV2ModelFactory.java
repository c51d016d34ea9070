/*
 * Turns AppointmentCardV2Module's model binding into a Dagger Factory. A module and a Provider of
 * AppointmentCardV2Model are captured, and each get() obtains a model, routes it through the
 * module and refuses a null result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointmentCardV2Contract;
import com.zenretix.parkbox.mvp.model.AppointmentCardV2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentCardV2Module_ProvideAppointmentCardV2ModelFactory implements Factory<AppointmentCardV2Contract.Model> {
    private final AppointmentCardV2Module module;

    /**
     * Supplies the concrete model on each get(); its own policy decides whether instances are new
     * or shared.
     */
    private final Provider<AppointmentCardV2Model> modelProvider;

    public AppointmentCardV2Module_ProvideAppointmentCardV2ModelFactory(AppointmentCardV2Module module,
                                                                        Provider<AppointmentCardV2Model> modelProvider) {
        // Assertions are off unless the JVM enables them, so these checks may not run.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppointmentCardV2Contract.Model get() {
        // A null from the module throws NullPointerException with the given message.
        return Preconditions.checkNotNull(module.provideAppointmentCardV2Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentCardV2Contract.Model> create(AppointmentCardV2Module module,
                                                                  Provider<AppointmentCardV2Model> modelProvider) {
        return new AppointmentCardV2Module_ProvideAppointmentCardV2ModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AppointmentCardV2Module#provideAppointmentCardV2Model(AppointmentCardV2Model)}.
     */
    public static AppointmentCardV2Contract.Model proxyProvideAppointmentCardV2Model(AppointmentCardV2Module instance,
                                                                                     AppointmentCardV2Model model) {
        // Calls the module with a model the caller already holds, with no null check.
        return instance.provideAppointmentCardV2Model(model);
    }
}
