/*
 * Holds the ChoosePartnerContract.View supplied to the constructor and exposes it, with the
 * injected ChoosePartnerModel typed as ChoosePartnerContract.Model, as ActivityScope bindings.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ChoosePartnerContract;
import com.zenretix.parkbox.mvp.model.ChoosePartnerModel;

import dagger.Provides;

@dagger.Module
public class ChoosePartnerModule {

    private ChoosePartnerContract.View view;

    /**
     * 构建ChoosePartnerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChoosePartnerModule(ChoosePartnerContract.View view) {
        // Stored without a null check, so a null view passes through provideChoosePartnerView
        // unchanged.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChoosePartnerContract.View provideChoosePartnerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChoosePartnerContract.Model provideChoosePartnerModel(ChoosePartnerModel model) {
        // Returns the graph-supplied instance; only the static type changes.
        return model;
    }
}
