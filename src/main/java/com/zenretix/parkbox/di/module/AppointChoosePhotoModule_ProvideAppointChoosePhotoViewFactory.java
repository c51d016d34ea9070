/*
 * Exposes the view held by AppointChoosePhotoModule through a Dagger Factory. get() returns
 * whatever view the module was built with, so repeated calls yield the same object.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.AppointChoosePhotoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointChoosePhotoModule_ProvideAppointChoosePhotoViewFactory implements Factory<AppointChoosePhotoContract.View> {
    private final AppointChoosePhotoModule module;

    public AppointChoosePhotoModule_ProvideAppointChoosePhotoViewFactory(AppointChoosePhotoModule module) {
        // Skipped unless assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public AppointChoosePhotoContract.View get() {
        // A module built with a null view makes this throw NullPointerException here, so null is
        // not handed onward.
        return Preconditions.checkNotNull(module.provideAppointChoosePhotoView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointChoosePhotoContract.View> create(AppointChoosePhotoModule module) {
        return new AppointChoosePhotoModule_ProvideAppointChoosePhotoViewFactory(module);
    }

    /**
     * Proxies {@link AppointChoosePhotoModule#provideAppointChoosePhotoView()}.
     */
    public static AppointChoosePhotoContract.View proxyProvideAppointChoosePhotoView(AppointChoosePhotoModule instance) {
        return instance.provideAppointChoosePhotoView();
    }
}
