/*
 * Provides the order list contract types to an activity-scoped component. The View is the one
 * supplied at construction, and OrderListModel is bound as the Model interface.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.OrderListContract;
import com.zenretix.parkbox.mvp.model.OrderListModel;

import dagger.Provides;

@dagger.Module
public class OrderListModule {
    private OrderListContract.View view;

    /**
     * 构建OrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderListModule(OrderListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderListContract.View provideOrderListView() {
        return this.view;
    }


    /**
     * Returns the component-supplied instance unchanged, so the interface and the class share one
     * object.
     */
    @ActivityScope
    @Provides
    OrderListContract.Model provideOrderListModel(OrderListModel model) {
        return model;
    }

}
