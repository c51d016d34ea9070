/*
 * Dagger module for replacing the phone number that binds the View passed at construction and the
 * injected ReplacePhoneModel to ReplacePhoneContract's View and Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ReplacePhoneContract;
import com.zenretix.parkbox.mvp.model.ReplacePhoneModel;

import dagger.Provides;

@dagger.Module
public class ReplacePhoneModule {
    /**
     * Returned as is by provideReplacePhoneView, so whatever the constructor received, including
     * null, is what the graph gets.
     */
    private ReplacePhoneContract.View view;

    /**
     * 构建ReplacePhoneModule时,将ReplacePhoneContract.View传入
     *
     * @param view
     */
    public ReplacePhoneModule(ReplacePhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReplacePhoneContract.View provideReplacePhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReplacePhoneContract.Model provideReplacePhoneModel(ReplacePhoneModel model) {
        return model;
    }
}
