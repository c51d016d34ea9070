/*
 * Keeps the ChangePhoneContract.View passed at construction and exposes it, with the injected
 * ChangePhoneModel typed as ChangePhoneContract.Model, as ActivityScope bindings.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ChangePhoneContract;
import com.zenretix.parkbox.mvp.model.ChangePhoneModel;

import dagger.Provides;

@dagger.Module
public class ChangePhoneModule {

    private ChangePhoneContract.View view;

    /**
     * 构建ChangePhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangePhoneModule(ChangePhoneContract.View view) {
        // Not null-checked; a null view is rejected only when the view factory's get() runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePhoneContract.View provideChangePhoneView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChangePhoneContract.Model provideChangePhoneModel(ChangePhoneModel model) {
        return model;
    }
}
