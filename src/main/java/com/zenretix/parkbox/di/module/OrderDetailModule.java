/*
 * Supplies the order detail contract to an activity-scoped component. The View is the object given
 * to the constructor. The Model is OrderDetailModel under the contract type.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.OrderDetailContract;
import com.zenretix.parkbox.mvp.model.OrderDetailModel;

import dagger.Provides;

@dagger.Module
public class OrderDetailModule {
    /**
     * Held for the module's lifetime and returned unchanged on every view request.
     */
    private OrderDetailContract.View view;

    /**
     * 构建OrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideOrderDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrderDetailContract.Model provideOrderDetailModel(OrderDetailModel model) {
        return model;
    }

}
