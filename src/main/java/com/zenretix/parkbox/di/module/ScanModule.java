/*
 * Dagger module for the scan screen that keeps the constructor's View and binds it, along with the
 * injected ScanModel, to the ScanContract View and Model types.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ScanContract;
import com.zenretix.parkbox.mvp.model.ScanModel;

import dagger.Provides;

@dagger.Module
public class ScanModule {
    private ScanContract.View view;

    /**
     * 构建ScanModule时,将ScanContract.View传入
     *
     * @param view
     */
    public ScanModule(ScanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScanContract.View provideScanView() {
        return this.view;
    }

    /**
     * Dagger builds the ScanModel itself, and this method only returns it as the contract type.
     */
    @ActivityScope
    @Provides
    ScanContract.Model provideScanModel(ScanModel model) {
        return model;
    }
}
