/*
 * Dagger component for ChoosePartnerActivity under ActivityScope. It depends on AppComponent and
 * ChoosePartnerModule for everything the activity injects.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ChoosePartnerModule;
import com.zenretix.parkbox.mvp.ui.activity.ChoosePartnerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChoosePartnerModule.class)
public interface ChoosePartnerComponent {
    void inject(ChoosePartnerActivity activity);
}
