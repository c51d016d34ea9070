/*
 * Dagger component for MainActivity built on an AppComponent dependency; scoped bindings from
 * MainModule live as long as this component instance.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.MainModule;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
