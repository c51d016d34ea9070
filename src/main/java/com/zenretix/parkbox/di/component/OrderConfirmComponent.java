/*
 * Injector for OrderConfirmActivity that combines OrderConfirmModule bindings with the provisions
 * exposed by the AppComponent it depends on.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.OrderConfirmModule;
import com.zenretix.parkbox.mvp.ui.activity.OrderConfirmActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderConfirmModule.class)
public interface OrderConfirmComponent {
    void inject(OrderConfirmActivity activity);
}
