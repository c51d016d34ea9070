/*
 * Dagger component for MemberShipCardActivity; inject() resolves its @Inject fields against
 * MemberShipCardModule bindings and the provisions offered by the required AppComponent.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.MemberShipCardModule;
import com.zenretix.parkbox.mvp.ui.activity.MemberShipCardActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MemberShipCardModule.class)
public interface MemberShipCardComponent {
    void inject(MemberShipCardActivity activity);
}
