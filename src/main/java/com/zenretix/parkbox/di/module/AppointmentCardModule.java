/*
 * Binds AppointmentCardContract's View and Model for a presenter. The view comes from the
 * constructor argument, and the model is the concrete AppointmentCardModel injected by the graph
 * and returned as its interface.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.AppointmentCardContract;
import com.zenretix.parkbox.mvp.model.AppointmentCardModel;

import dagger.Provides;

@dagger.Module
public class AppointmentCardModule {
    private AppointmentCardContract.View view;

    /**
     * 构建AppointmentCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AppointmentCardModule(AppointmentCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppointmentCardContract.View provideAppointmentCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AppointmentCardContract.Model provideAppointmentCardModel(AppointmentCardModel model) {
        // Returns the same instance it receives, only widening its type.
        return model;
    }
}
