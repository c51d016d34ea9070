/*
 * Wires LoginActivity: inject() fills its @Inject fields using LoginModule bindings and the
 * application-wide objects exposed by the required AppComponent dependency.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.LoginModule;
import com.zenretix.parkbox.mvp.ui.activity.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
