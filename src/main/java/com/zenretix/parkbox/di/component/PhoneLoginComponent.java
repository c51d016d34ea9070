/*
 * Injector for PhoneLoginActivity that joins PhoneLoginModule bindings to the AppComponent
 * dependency under @ActivityScope.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.PhoneLoginModule;
import com.zenretix.parkbox.mvp.ui.activity.PhoneLoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PhoneLoginModule.class)
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity activity);
}
