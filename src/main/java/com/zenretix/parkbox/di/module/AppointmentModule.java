/*
 * Gives a presenter AppointmentContract's View and Model as interfaces. The view is whichever one
 * the constructor received, and the model is the injected AppointmentModel returned under its
 * contract type.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.AppointmentContract;
import com.zenretix.parkbox.mvp.model.AppointmentModel;

import dagger.Provides;

@dagger.Module
public class AppointmentModule {
    private AppointmentContract.View view;

    /**
     * 构建AppointmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AppointmentModule(AppointmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppointmentContract.View provideAppointmentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AppointmentContract.Model provideAppointmentModel(AppointmentModel model) {
        // No new object is built; the argument is returned.
        return model;
    }
}
