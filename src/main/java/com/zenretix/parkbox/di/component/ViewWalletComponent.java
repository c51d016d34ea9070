/*
 * Injector for ViewWalletActivity in which inject() applies ViewWalletModule bindings and
 * AppComponent provisions to the activity's @Inject fields.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ViewWalletModule;
import com.zenretix.parkbox.mvp.ui.activity.ViewWalletActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ViewWalletModule.class)
public interface ViewWalletComponent {
    void inject(ViewWalletActivity activity);
}
