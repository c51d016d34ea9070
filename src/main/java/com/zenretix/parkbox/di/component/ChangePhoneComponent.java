/*
 * Activity-scoped Dagger component that injects ChangePhoneActivity. It uses ChangePhoneModule
 * plus the objects exposed by AppComponent.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ChangePhoneModule;
import com.zenretix.parkbox.mvp.ui.activity.ChangePhoneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePhoneModule.class)
public interface ChangePhoneComponent {
    void inject(ChangePhoneActivity activity);
}
