/*
 * Dagger component that injects OrderFragment under @ActivityScope, with bindings from OrderModule
 * and the AppComponent instance supplied to the generated builder.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.OrderModule;
import com.zenretix.parkbox.mvp.ui.fragment.OrderFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    void inject(OrderFragment fragment);
}
