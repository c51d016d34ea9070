/*
 * Provides ParkboxTitleContract's View and Model to an activity-scoped component. The View is the
 * instance given to the constructor, and the Model is the ParkboxTitleModel the component
 * supplies.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ParkboxTitleContract;
import com.zenretix.parkbox.mvp.model.ParkboxTitleModel;

import dagger.Provides;

@dagger.Module
public class ParkboxTitleModule {
    private ParkboxTitleContract.View view;

    /**
     * 构建ParkboxTitleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ParkboxTitleModule(ParkboxTitleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ParkboxTitleContract.View provideParkboxTitleView() {
        return this.view;
    }


    /**
     * A pure type binding: the argument is returned unchanged.
     */
    @ActivityScope
    @Provides
    ParkboxTitleContract.Model provideParkboxTitleModel(ParkboxTitleModel model) {
        return model;
    }

}
