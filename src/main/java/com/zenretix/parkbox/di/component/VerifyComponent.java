/*
 * Dagger component for VerifyActivity that combines VerifyModule with the required AppComponent;
 * @ActivityScope bindings are reused within one component instance.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.VerifyModule;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerifyModule.class)
public interface VerifyComponent {
    void inject(VerifyActivity activity);
}
