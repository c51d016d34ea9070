/*
 * Supplies ParkboxTitleFootContract's View and Model to an activity-scoped component. The View is
 * the object passed to the constructor. The Model is ParkboxTitleFootModel under the interface
 * type.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ParkboxTitleFootContract;
import com.zenretix.parkbox.mvp.model.ParkboxTitleFootModel;

import dagger.Provides;

@dagger.Module
public class ParkboxTitleFootModule {
    /**
     * Never reassigned after construction. A null here reaches the view factory's null check.
     */
    private ParkboxTitleFootContract.View view;

    /**
     * 构建ParkboxTitleFootModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ParkboxTitleFootModule(ParkboxTitleFootContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ParkboxTitleFootContract.View provideParkboxTitleFootView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged, binding the interface to that one object.
     */
    @ActivityScope
    @Provides
    ParkboxTitleFootContract.Model provideParkboxTitleFootModel(ParkboxTitleFootModel model) {
        return model;
    }

}
