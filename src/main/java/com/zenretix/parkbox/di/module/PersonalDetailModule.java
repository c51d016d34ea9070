/*
 * Dagger module for the personal detail screen that stores the View given at construction and
 * exposes it, along with the injected PersonalDetailModel, as the contract's View and Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.PersonalDetailContract;
import com.zenretix.parkbox.mvp.model.PersonalDetailModel;

import dagger.Provides;

@dagger.Module
public class PersonalDetailModule {
    private PersonalDetailContract.View view;

    /**
     * 构建PersonalDetailModule时,将PersonalDetailContract.View传入
     *
     * @param view
     */
    public PersonalDetailModule(PersonalDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalDetailContract.View providePersonalDetailView() {
        return this.view;
    }

    /**
     * Taking the model as a parameter lets Dagger build PersonalDetailModel itself; this method
     * only returns it as the contract type.
     */
    @ActivityScope
    @Provides
    PersonalDetailContract.Model providePersonalDetailModel(PersonalDetailModel model) {
        return model;
    }
}
