/*
 * Dagger module that returns the view passed to its constructor and binds OperateModel as
 * OperateContract.Model, both under ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.OperateContract;
import com.zenretix.parkbox.mvp.model.OperateModel;

import dagger.Provides;

@dagger.Module
public class OperateModule {
    private OperateContract.View view;

    public OperateModule(OperateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OperateContract.View provideOperateView() {
        return this.view;
    }

    /**
     * Binding only: the injected model is returned unchanged.
     */
    @ActivityScope
    @Provides
    OperateContract.Model provideOperateModel(OperateModel model) {
        return model;
    }
}
