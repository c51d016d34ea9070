/*
 * Injects RedWalletActivity using RedWalletModule and AppComponent provisions; @ActivityScope
 * bindings persist for the life of one component instance.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.RedWalletModule;
import com.zenretix.parkbox.mvp.ui.activity.RedWalletActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RedWalletModule.class)
public interface RedWalletComponent {
    void inject(RedWalletActivity activity);
}
