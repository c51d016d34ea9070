/*
 * Injector for MessageStoreActivity, built from MessageStoreModule and a required AppComponent;
 * bindings marked @ActivityScope are reused within a single component instance.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.MessageStoreModule;
import com.zenretix.parkbox.mvp.ui.activity.MessageStoreActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageStoreModule.class)
public interface MessageStoreComponent {
    void inject(MessageStoreActivity activity);
}
