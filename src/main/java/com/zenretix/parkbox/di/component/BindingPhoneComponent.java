/*
 * Activity-scoped Dagger component that fills BindingPhoneActivity's injected members. It uses
 * BindingPhoneModule's bindings plus what AppComponent exposes.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.BindingPhoneModule;
import com.zenretix.parkbox.mvp.ui.activity.BindingPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindingPhoneModule.class)
public interface BindingPhoneComponent {
    void inject(BindingPhoneActivity activity);
}
