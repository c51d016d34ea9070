/*
 * Wraps AppointmentModule's view binding in a Dagger Factory, so get() yields the view given to
 * the module's constructor. Repeated calls return that same object.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentModule_ProvideAppointmentViewFactory implements Factory<AppointmentContract.View> {
    private final AppointmentModule module;

    public AppointmentModule_ProvideAppointmentViewFactory(AppointmentModule module) {
        // Runs only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public AppointmentContract.View get() {
        // A null view in the module ends here as NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAppointmentView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentContract.View> create(AppointmentModule module) {
        return new AppointmentModule_ProvideAppointmentViewFactory(module);
    }

    /**
     * Proxies {@link AppointmentModule#provideAppointmentView()}.
     */
    public static AppointmentContract.View proxyProvideAppointmentView(AppointmentModule instance) {
        // Bypasses the null check done by get().
        return instance.provideAppointmentView();
    }
}
