/*
 * Provides AppointmentCardV2Contract's View and Model under their contract interfaces. The view is
 * fixed at construction, and the model arrives as a concrete AppointmentCardV2Model and is handed
 * back unchanged.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.AppointmentCardV2Contract;
import com.zenretix.parkbox.mvp.model.AppointmentCardV2Model;

import dagger.Provides;

@dagger.Module
public class AppointmentCardV2Module {
    /**
     * Set only by the constructor and returned by the view provider.
     */
    private AppointmentCardV2Contract.View view;

    /**
     * 构建AppointmentCardV2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AppointmentCardV2Module(AppointmentCardV2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppointmentCardV2Contract.View provideAppointmentCardV2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AppointmentCardV2Contract.Model provideAppointmentCardV2Model(AppointmentCardV2Model model) {
        return model;
    }
}
