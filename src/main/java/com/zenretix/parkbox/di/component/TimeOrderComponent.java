/*
 * Dagger component for TimeOrderActivity; its builder must receive an AppComponent, and inject()
 * fills the activity's fields from TimeOrderModule and that dependency.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.TimeOrderModule;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TimeOrderModule.class)
public interface TimeOrderComponent {
    void inject(TimeOrderActivity activity);
}
