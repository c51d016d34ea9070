/*
 * Dagger component for ParkboxTitleActivity, built with an AppComponent; inject() fills the
 * activity's fields from ParkboxTitleModule and that dependency.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ParkboxTitleModule;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ParkboxTitleModule.class)
public interface ParkboxTitleComponent {
    void inject(ParkboxTitleActivity activity);
}
