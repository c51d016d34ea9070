/*
 * Dagger component for InPutCodeActivity; the generated builder requires an AppComponent instance,
 * and @ActivityScope bindings are shared only within one built component.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.InPutCodeModule;
import com.zenretix.parkbox.mvp.ui.activity.InPutCodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InPutCodeModule.class)
public interface InPutCodeComponent {
    void inject(InPutCodeActivity activity);
}
