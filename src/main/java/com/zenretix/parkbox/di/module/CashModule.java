/*
 * Binds the CashContract.View handed to the constructor and the injected CashModel, typed as
 * CashContract.Model, both under ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.CashContract;
import com.zenretix.parkbox.mvp.model.CashModel;

import dagger.Provides;

@dagger.Module
public class CashModule {

    private CashContract.View view;

    /**
     * 构建CashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CashModule(CashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CashContract.View provideCashView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CashContract.Model provideCashModel(CashModel model) {
        // The CashModel instance comes from Dagger's own binding and is returned unchanged.
        return model;
    }
}
