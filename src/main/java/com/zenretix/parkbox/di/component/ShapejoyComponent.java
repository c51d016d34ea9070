/*
 * Dagger component for ShapejoyActivity; inject() sets its @Inject fields from ShapejoyModule and
 * the provisions of the required AppComponent.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ShapejoyModule;
import com.zenretix.parkbox.mvp.ui.activity.ShapejoyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShapejoyModule.class)
public interface ShapejoyComponent {
    void inject(ShapejoyActivity activity);
}
