/*
 * Hands out AppointmentWebViewContract.View through a Dagger Factory backed by an
 * AppointmentWebViewModule. get() returns the view the module received at construction, so every
 * call yields the same object.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointmentWebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentWebViewModule_ProvideAppointmentWebViewViewFactory implements Factory<AppointmentWebViewContract.View> {
    private final AppointmentWebViewModule module;

    public AppointmentWebViewModule_ProvideAppointmentWebViewViewFactory(AppointmentWebViewModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public AppointmentWebViewContract.View get() {
        // A null stored view throws NullPointerException here with this message.
        return Preconditions.checkNotNull(module.provideAppointmentWebViewView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentWebViewContract.View> create(AppointmentWebViewModule module) {
        return new AppointmentWebViewModule_ProvideAppointmentWebViewViewFactory(module);
    }

    /**
     * Proxies {@link AppointmentWebViewModule#provideAppointmentWebViewView()}.
     */
    public static AppointmentWebViewContract.View proxyProvideAppointmentWebViewView(AppointmentWebViewModule instance) {
        // Same lookup as get(), without the null check.
        return instance.provideAppointmentWebViewView();
    }
}
