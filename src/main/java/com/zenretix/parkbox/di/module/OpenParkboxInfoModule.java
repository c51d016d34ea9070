/*
 * Dagger module that returns the view given to its constructor and binds OpenParkboxInfoModel to
 * OpenParkboxInfoContract.Model, both providers marked ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.OpenParkboxInfoContract;
import com.zenretix.parkbox.mvp.model.OpenParkboxInfoModel;

import dagger.Provides;

@dagger.Module
public class OpenParkboxInfoModule {
    private OpenParkboxInfoContract.View view;

    public OpenParkboxInfoModule(OpenParkboxInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OpenParkboxInfoContract.View provideOpenParkboxInfoView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, so dependents see only the contract's Model interface.
     */
    @ActivityScope
    @Provides
    OpenParkboxInfoContract.Model provideOpenParkboxInfoModel(OpenParkboxInfoModel model) {
        return model;
    }
}
