/*
 * Lets a caller obtain AppointmentCardContract.View from an AppointmentCardModule. create() and
 * the constructor are equivalent, and get() returns the module's stored view after a null check.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointmentCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentCardModule_ProvideAppointmentCardViewFactory implements Factory<AppointmentCardContract.View> {
    private final AppointmentCardModule module;

    public AppointmentCardModule_ProvideAppointmentCardViewFactory(AppointmentCardModule module) {
        // Effective only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public AppointmentCardContract.View get() {
        // The module returns its field, so each call gives the same view; a null field throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideAppointmentCardView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentCardContract.View> create(AppointmentCardModule module) {
        return new AppointmentCardModule_ProvideAppointmentCardViewFactory(module);
    }

    /**
     * Proxies {@link AppointmentCardModule#provideAppointmentCardView()}.
     */
    public static AppointmentCardContract.View proxyProvideAppointmentCardView(AppointmentCardModule instance) {
        return instance.provideAppointmentCardView();
    }
}
