/*
 * Supplies BindingPhoneContract's View and Model as interface types. The view is the object given
 * to the constructor, and the model is the BindingPhoneModel the graph injects.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.BindingPhoneContract;
import com.zenretix.parkbox.mvp.model.BindingPhoneModel;

import dagger.Provides;

@dagger.Module
public class BindingPhoneModule {
    private BindingPhoneContract.View view;

    /**
     * 构建BindingPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindingPhoneModule(BindingPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindingPhoneContract.View provideBindingPhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BindingPhoneContract.Model provideBindingPhoneModel(BindingPhoneModel model) {
        // Returns its argument unchanged, only as the contract type.
        return model;
    }
}
