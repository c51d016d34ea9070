/*
 * Activity-scoped Dagger component that injects CashActivity, using CashModule and the shared
 * AppComponent for its bindings.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.CashModule;
import com.zenretix.parkbox.mvp.ui.activity.CashActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CashModule.class)
public interface CashComponent {
    void inject(CashActivity activity);
}
