/*
 * Dagger module for phone login that binds the View passed to its constructor and the injected
 * PhoneLoginModel to the PhoneLoginContract View and Model types.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.PhoneLoginContract;
import com.zenretix.parkbox.mvp.model.PhoneLoginModel;

import dagger.Provides;

@dagger.Module
public class PhoneLoginModule {
    /**
     * Held for the module's lifetime and returned unchanged by providePhoneLoginView; the
     * constructor stores it without a null check.
     */
    private PhoneLoginContract.View view;

    /**
     * 构建PhoneLoginModule时,将PhoneLoginContract.View传入
     *
     * @param view
     */
    public PhoneLoginModule(PhoneLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.View providePhoneLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.Model providePhoneLoginModel(PhoneLoginModel model) {
        return model;
    }
}
