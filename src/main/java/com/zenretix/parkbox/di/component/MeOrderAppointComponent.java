/*
 * Dagger component that injects MeOrderAppointActivity by joining the view and model bindings of
 * MeOrderAppointModule with those AppComponent exposes, all under @ActivityScope; the activity's
 * injected fields stay empty until it calls inject.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.MeOrderAppointModule;
import com.zenretix.parkbox.mvp.ui.activity.MeOrderAppointActivity;

import dagger.Component;

/**
 * 预约(场地列表与地图)
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeOrderAppointModule.class)
public interface MeOrderAppointComponent {
    void inject(MeOrderAppointActivity activity);
}
