/*
 * Dagger component for PlayCardActivity; the builder needs an AppComponent, and inject() fills the
 * activity's @Inject fields from PlayCardModule and that dependency.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.PlayCardModule;
import com.zenretix.parkbox.mvp.ui.activity.PlayCardActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlayCardModule.class)
public interface PlayCardComponent {
    void inject(PlayCardActivity activity);
}
