/*
 * Dagger component that sets the @Inject fields of ExchangeActivity using ExchangeModule bindings
 * and the objects exposed by the AppComponent it is built with.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ExchangeModule;
import com.zenretix.parkbox.mvp.ui.activity.ExchangeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExchangeModule.class)
public interface ExchangeComponent {
    void inject(ExchangeActivity activity);
}
