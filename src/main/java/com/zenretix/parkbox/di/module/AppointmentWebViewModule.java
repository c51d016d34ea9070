/*
 * Binds AppointmentWebViewContract's View and Model to the instances a presenter receives. The
 * view is fixed when the module is built, and the model is a concrete AppointmentWebViewModel
 * passed in and returned as its interface.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.AppointmentWebViewContract;
import com.zenretix.parkbox.mvp.model.AppointmentWebViewModel;

import dagger.Provides;

@dagger.Module
public class AppointmentWebViewModule {
    /**
     * Assigned only in the constructor, then returned by each view lookup.
     */
    private AppointmentWebViewContract.View view;

    /**
     * 构建AppointmentWebViewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AppointmentWebViewModule(AppointmentWebViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppointmentWebViewContract.View provideAppointmentWebViewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AppointmentWebViewContract.Model provideAppointmentWebViewModel(AppointmentWebViewModel model) {
        return model;
    }
}
