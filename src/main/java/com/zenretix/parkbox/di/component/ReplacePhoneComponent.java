/*
 * Dagger component for ReplacePhoneActivity that combines ReplacePhoneModule with the objects
 * exposed by the AppComponent passed to its builder.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ReplacePhoneModule;
import com.zenretix.parkbox.mvp.ui.activity.ReplacePhoneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReplacePhoneModule.class)
public interface ReplacePhoneComponent {
    void inject(ReplacePhoneActivity activity);
}
