/*
 * Dagger component under ActivityScope that injects BoxAddressActivity. It combines
 * BoxAddressModule with the shared bindings of AppComponent.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.BoxAddressModule;
import com.zenretix.parkbox.mvp.ui.activity.BoxAddressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BoxAddressModule.class)
public interface BoxAddressComponent {
    void inject(BoxAddressActivity activity);
}
