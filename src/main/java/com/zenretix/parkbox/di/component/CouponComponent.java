/*
 * Activity-scoped Dagger component that injects CouponActivity. It combines CouponModule's
 * bindings with those of the shared AppComponent.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.CouponModule;
import com.zenretix.parkbox.mvp.ui.activity.CouponActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponModule.class)
public interface CouponComponent {
    void inject(CouponActivity activity);
}
