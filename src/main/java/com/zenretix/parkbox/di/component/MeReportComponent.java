/*
 * Injector for MeReportActivity that combines MeReportModule bindings with what AppComponent
 * exposes, under @ActivityScope so scoped objects last one component lifetime.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.MeReportModule;
import com.zenretix.parkbox.mvp.ui.activity.MeReportActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeReportModule.class)
public interface MeReportComponent {
    void inject(MeReportActivity activity);
}
