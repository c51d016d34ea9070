/*
 * Dagger component for MeMessageNameActivity; a built instance needs an AppComponent, and each
 * call to inject() fills that activity's @Inject fields from MeMessageNameModule.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.MeMessageNameModule;
import com.zenretix.parkbox.mvp.ui.activity.MeMessageNameActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeMessageNameModule.class)
public interface MeMessageNameComponent {
    void inject(MeMessageNameActivity activity);
}
