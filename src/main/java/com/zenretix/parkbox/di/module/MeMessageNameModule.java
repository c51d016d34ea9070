/*
 * Dagger module that hands the view given to its constructor to the graph and binds
 * MeMessageNameModel as the contract's Model, both under ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.MeMessageNameContract;
import com.zenretix.parkbox.mvp.model.MeMessageNameModel;

import dagger.Provides;

@dagger.Module
public class MeMessageNameModule {
    private MeMessageNameContract.View view;

    public MeMessageNameModule(MeMessageNameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MeMessageNameContract.View provideMeMessageNameView() {
        return this.view;
    }

    /**
     * Exposes the injected concrete model under the Model interface, so consumers of the contract
     * never depend on MeMessageNameModel.
     */
    @ActivityScope
    @Provides
    MeMessageNameContract.Model provideMeMessageNameModel(MeMessageNameModel model) {
        return model;
    }
}
