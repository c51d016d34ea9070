/*
 * Dagger component for BoxDetailActivity under ActivityScope. It draws on BoxDetailModule and the
 * app-wide AppComponent to fill injected members.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.BoxDetailModule;
import com.zenretix.parkbox.mvp.ui.activity.BoxDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BoxDetailModule.class)
public interface BoxDetailComponent {
    void inject(BoxDetailActivity activity);
}
