/*
 * Serves AppointmentCardV2Contract.View from an AppointmentCardV2Module as a Dagger Factory. get()
 * returns the view the module was built with, so it is the same object on every call.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointmentCardV2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentCardV2Module_ProvideAppointmentCardV2ViewFactory implements Factory<AppointmentCardV2Contract.View> {
    private final AppointmentCardV2Module module;

    public AppointmentCardV2Module_ProvideAppointmentCardV2ViewFactory(AppointmentCardV2Module module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AppointmentCardV2Contract.View get() {
        // If the module holds a null view, this throws NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideAppointmentCardV2View(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentCardV2Contract.View> create(AppointmentCardV2Module module) {
        return new AppointmentCardV2Module_ProvideAppointmentCardV2ViewFactory(module);
    }

    /**
     * Proxies {@link AppointmentCardV2Module#provideAppointmentCardV2View()}.
     */
    public static AppointmentCardV2Contract.View proxyProvideAppointmentCardV2View(AppointmentCardV2Module instance) {
        // Unlike get(), this passes a null view through unchecked.
        return instance.provideAppointmentCardV2View();
    }
}
