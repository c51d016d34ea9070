/*
 * Injector for SplashActivity built from SplashModule and an AppComponent dependency, with scoped
 * bindings kept for each component instance.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.SplashModule;
import com.zenretix.parkbox.mvp.ui.activity.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
