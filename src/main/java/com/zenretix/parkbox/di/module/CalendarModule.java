/*
 * Keeps the CalendarContract.View passed at construction and publishes it, together with the
 * injected CalendarModel typed as CalendarContract.Model, as ActivityScope bindings.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.CalendarContract;
import com.zenretix.parkbox.mvp.model.CalendarModel;

import dagger.Provides;

@dagger.Module
public class CalendarModule {

    private CalendarContract.View view;

    /**
     * 构建CalendarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CalendarModule(CalendarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CalendarContract.View provideCalendarView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CalendarContract.Model provideCalendarModel(CalendarModel model) {
        // Returns the same instance Dagger passed in; only its static type changes to the contract
        // interface.
        return model;
    }
}
