/*
 * Activity-scoped Dagger component for AppointChoosePhotoActivity. It takes shared bindings from
 * AppComponent, adds AppointChoosePhotoModule, and inject fills the activity's injected members.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.AppointChoosePhotoModule;
import com.zenretix.parkbox.mvp.ui.activity.AppointChoosePhotoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppointChoosePhotoModule.class)
public interface AppointChoosePhotoComponent {
    void inject(AppointChoosePhotoActivity activity);
}
