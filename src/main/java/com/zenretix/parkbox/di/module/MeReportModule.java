/*
 * Dagger module that supplies the view passed to its constructor and binds MeReportModel as
 * MeReportContract.Model, both under ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.MeReportContract;
import com.zenretix.parkbox.mvp.model.MeReportModel;

import dagger.Provides;

@dagger.Module
public class MeReportModule {
    private MeReportContract.View view;

    public MeReportModule(MeReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MeReportContract.View provideMeReportView() {
        return this.view;
    }

    /**
     * Returns the injected concrete model unchanged so consumers depend only on the Model
     * interface.
     */
    @ActivityScope
    @Provides
    MeReportContract.Model provideMeReportModel(MeReportModel model) {
        return model;
    }
}
