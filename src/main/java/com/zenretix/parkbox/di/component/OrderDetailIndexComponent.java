/*
 * Dagger component for OrderDetailIndexActivity; its builder needs an AppComponent, and scoped
 * bindings from OrderDetailIndexModule last for one component instance.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.OrderDetailIndexModule;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailIndexActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailIndexModule.class)
public interface OrderDetailIndexComponent {
    void inject(OrderDetailIndexActivity activity);
}
