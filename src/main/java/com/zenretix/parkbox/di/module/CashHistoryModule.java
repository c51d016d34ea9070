/*
 * Holds the CashHistoryContract.View supplied by its constructor and offers it, with the injected
 * CashHistoryModel typed as CashHistoryContract.Model, as ActivityScope bindings.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.CashHistoryContract;
import com.zenretix.parkbox.mvp.model.CashHistoryModel;

import dagger.Provides;

@dagger.Module
public class CashHistoryModule {

    private CashHistoryContract.View view;

    /**
     * 构建CashHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CashHistoryModule(CashHistoryContract.View view) {
        // Not null-checked; provideCashHistoryView returns it as stored, and the view factory's
        // get() rejects null.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CashHistoryContract.View provideCashHistoryView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CashHistoryContract.Model provideCashHistoryModel(CashHistoryModel model) {
        return model;
    }
}
