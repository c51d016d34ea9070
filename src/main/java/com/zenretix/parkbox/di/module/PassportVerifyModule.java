/*
 * Dagger module for the passport verify screen: it keeps the View handed to its constructor and
 * binds that View, plus the injected PassportVerifyModel, to the contract's View and Model types.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.PassportVerifyContract;
import com.zenretix.parkbox.mvp.model.PassportVerifyModel;

import dagger.Provides;

@dagger.Module
public class PassportVerifyModule {
    private PassportVerifyContract.View view;

    /**
     * 构建PassportVerifyModule时,将PassportVerifyContract.View传入
     *
     * @param view
     */
    public PassportVerifyModule(PassportVerifyContract.View view) {
        this.view = view;
    }

    /**
     * Both bindings are ActivityScope, so a component of that scope reuses one instance for every
     * request.
     */
    @ActivityScope
    @Provides
    PassportVerifyContract.View providePassportVerifyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PassportVerifyContract.Model providePassportVerifyModel(PassportVerifyModel model) {
        return model;
    }
}
