/*
 * Dagger graph for ExchangeSuccessActivity: its builder needs an AppComponent and
 * ExchangeSuccessModule, and inject() sets the activity's @Inject fields from both sources.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ExchangeSuccessModule;
import com.zenretix.parkbox.mvp.ui.activity.ExchangeSuccessActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExchangeSuccessModule.class)
public interface ExchangeSuccessComponent {
    void inject(ExchangeSuccessActivity activity);
}
