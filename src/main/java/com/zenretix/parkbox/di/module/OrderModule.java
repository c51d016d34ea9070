package com.zenretix.parkbox.di.module;

import android.view.View;
import android.view.ViewGroup;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.OrderContract;
import com.zenretix.parkbox.mvp.model.OrderModel;

import dagger.Provides;

@dagger.Module
public class OrderModule {
    private OrderContract.View view;
    /**
     * The calendar header that OrderFragment inflates; OrderPresenter hands it to its adapter.
     */
    private View headerView;

    /**
     * 构建OrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     * @param headerView 订单列表的日历头部
     */
    public OrderModule(OrderContract.View view, View headerView) {
        this.view = view;
        this.headerView = headerView;
        // Inflated without a parent, it has no layout params: without these the list wraps its width.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @ActivityScope
    @Provides
    OrderContract.View provideOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    View provideHeaderView() {
        return this.headerView;
    }

    @ActivityScope
    @Provides
    OrderContract.Model provideOrderModel(OrderModel model) {
        return model;
    }
}
