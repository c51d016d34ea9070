/*
 * Binds the order detail index contract for an activity-scoped component. The View comes from the
 * instance passed to the constructor. Requests for the Model are met by OrderDetailIndexModel.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.OrderDetailIndexContract;
import com.zenretix.parkbox.mvp.model.OrderDetailIndexModel;

import dagger.Provides;

@dagger.Module
public class OrderDetailIndexModule {
    private OrderDetailIndexContract.View view;

    /**
     * 构建OrderDetailIndexModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderDetailIndexModule(OrderDetailIndexContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailIndexContract.View provideOrderDetailIndexView() {
        return this.view;
    }


    /**
     * Only narrows the type: the concrete model instance is supplied by the component and returned
     * as is.
     */
    @ActivityScope
    @Provides
    OrderDetailIndexContract.Model provideOrderDetailIndexModel(OrderDetailIndexModel model) {
        return model;
    }

}
