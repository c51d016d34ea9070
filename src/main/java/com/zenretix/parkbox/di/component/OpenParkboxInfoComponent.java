/*
 * Dagger component for OpenParkboxInfoActivity: the builder must receive an AppComponent, and
 * inject() sets the activity's @Inject fields using OpenParkboxInfoModule and that dependency.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.OpenParkboxInfoModule;
import com.zenretix.parkbox.mvp.ui.activity.OpenParkboxInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OpenParkboxInfoModule.class)
public interface OpenParkboxInfoComponent {
    void inject(OpenParkboxInfoActivity activity);
}
