/*
 * Supplies PassCouponContract's View and Model to an activity-scoped component. It returns the
 * View given to the constructor and binds the Model interface to PassCouponModel.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.PassCouponContract;
import com.zenretix.parkbox.mvp.model.PassCouponModel;

import dagger.Provides;

@dagger.Module
public class PassCouponModule {
    /**
     * Set once in the constructor and returned by every view request.
     */
    private PassCouponContract.View view;

    /**
     * 构建PassCouponModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PassCouponModule(PassCouponContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PassCouponContract.View providePassCouponView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PassCouponContract.Model providePassCouponModel(PassCouponModel model) {
        return model;
    }

}
