/*
 * Dagger module that supplies the CouponContract view given to its constructor, and a CouponModel
 * typed as the contract's model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.CouponContract;
import com.zenretix.parkbox.mvp.model.CouponModel;

import dagger.Provides;

@dagger.Module
public class CouponModule {
    private CouponContract.View view;

    /**
     * 构建CouponModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CouponModule(CouponContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CouponContract.View provideCouponView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CouponContract.Model provideCouponModel(CouponModel model) {
        return model;
    }
}
