/*
 * Dagger component for PersonalDetailActivity; its @Inject fields come from PersonalDetailModule
 * and from whatever the AppComponent dependency exposes.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.PersonalDetailModule;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalDetailModule.class)
public interface PersonalDetailComponent {
    void inject(PersonalDetailActivity activity);
}
