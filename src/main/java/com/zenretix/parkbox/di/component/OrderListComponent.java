/*
 * Injects the @Inject fields of OrderListActivity using OrderListModule and the application-level
 * objects exposed by the AppComponent dependency.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.OrderListModule;
import com.zenretix.parkbox.mvp.ui.activity.OrderListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderListModule.class)
public interface OrderListComponent {
    void inject(OrderListActivity activity);
}
