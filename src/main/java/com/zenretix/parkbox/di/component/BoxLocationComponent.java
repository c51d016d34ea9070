/*
 * Activity-scoped Dagger component that injects BoxLocationActivity. It combines
 * BoxLocationModule's bindings with the shared objects of AppComponent.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.BoxLocationModule;
import com.zenretix.parkbox.mvp.ui.activity.BoxLocationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BoxLocationModule.class)
public interface BoxLocationComponent {
    void inject(BoxLocationActivity activity);
}
