/*
 * Activity-scoped Dagger component that injects BoxFragment, using BoxModule and the shared
 * AppComponent as its binding sources.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.BoxModule;
import com.zenretix.parkbox.mvp.ui.fragment.BoxFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BoxModule.class)
public interface BoxComponent {
    void inject(BoxFragment activity);
}
