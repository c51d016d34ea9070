/*
 * Dagger component that injects MeFragment under @ActivityScope, with bindings from MeModule and
 * the AppComponent instance handed to its builder.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.MeModule;
import com.zenretix.parkbox.mvp.ui.fragment.MeFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeModule.class)
public interface MeComponent {
    void inject(MeFragment fragment);
}
