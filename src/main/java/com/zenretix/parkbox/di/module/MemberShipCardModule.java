/*
 * Dagger module that returns the view handed to its constructor and binds MemberShipCardModel to
 * the contract's Model, both providers marked ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.MemberShipCardContract;
import com.zenretix.parkbox.mvp.model.MemberShipCardModel;

import dagger.Provides;

@dagger.Module
public class MemberShipCardModule {
    private MemberShipCardContract.View view;

    public MemberShipCardModule(MemberShipCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MemberShipCardContract.View provideMemberShipCardView() {
        return this.view;
    }

    /**
     * Binding only: the injected model is returned as is.
     */
    @ActivityScope
    @Provides
    MemberShipCardContract.Model provideMemberShipCardModel(MemberShipCardModel model) {
        return model;
    }
}
