/*
 * Injector for PassportVerifyActivity built from PassportVerifyModule and an AppComponent, which
 * must be supplied before the generated builder's build() is called.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.PassportVerifyModule;
import com.zenretix.parkbox.mvp.ui.activity.PassportVerifyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PassportVerifyModule.class)
public interface PassportVerifyComponent {
    void inject(PassportVerifyActivity activity);
}
