/*
 * Supplies the order confirmation contract to an activity-scoped component. The View is the object
 * passed to the constructor. The Model interface is bound to the OrderConfirmModel instance the
 * component supplies.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.OrderConfirmContract;
import com.zenretix.parkbox.mvp.model.OrderConfirmModel;

import dagger.Provides;

@dagger.Module
public class OrderConfirmModule {
    /**
     * Set once by the constructor and returned by every view request. A null passes through here
     * and only fails later, in the view factory's null check.
     */
    private OrderConfirmContract.View view;

    /**
     * 构建OrderConfirmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderConfirmModule(OrderConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderConfirmContract.View provideOrderConfirmView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged, so the contract interface and OrderConfirmModel resolve to
     * the same object.
     */
    @ActivityScope
    @Provides
    OrderConfirmContract.Model provideOrderConfirmModel(OrderConfirmModel model) {
        return model;
    }

}
