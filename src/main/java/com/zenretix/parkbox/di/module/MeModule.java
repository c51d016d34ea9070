/*
 * Dagger module that provides the view given to its constructor and binds MeModel to
 * MeContract.Model, both marked ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.MeContract;
import com.zenretix.parkbox.mvp.model.MeModel;

import dagger.Provides;

@dagger.Module
public class MeModule {
    private MeContract.View view;

    public MeModule(MeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MeContract.View provideMeView() {
        return this.view;
    }

    /**
     * Pure binding: the injected instance is returned unchanged.
     */
    @ActivityScope
    @Provides
    MeContract.Model provideMeModel(MeModel model) {
        return model;
    }
}
