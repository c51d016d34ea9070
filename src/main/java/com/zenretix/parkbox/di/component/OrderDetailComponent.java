/*
 * Dagger component that serves both OrderDetailActivity and CouponOrderDetailsActivity from
 * OrderDetailModule and the required AppComponent.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.OrderDetailModule;
import com.zenretix.parkbox.mvp.ui.activity.CouponOrderDetailsActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
    /**
     * Second overload for the coupon details screen; both screens resolve against the same module,
     * so a change to a binding there affects both.
     */
    void inject(CouponOrderDetailsActivity activity);
}
