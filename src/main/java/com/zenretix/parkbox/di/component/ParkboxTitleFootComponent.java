/*
 * Injector for ParkboxTitleFootActivity that uses ParkboxTitleFootModule bindings and AppComponent
 * provisions, with @ActivityScope objects reused only within one built component.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ParkboxTitleFootModule;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleFootActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ParkboxTitleFootModule.class)
public interface ParkboxTitleFootComponent {
    void inject(ParkboxTitleFootActivity activity);
}
