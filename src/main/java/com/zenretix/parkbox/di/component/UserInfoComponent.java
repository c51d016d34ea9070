/*
 * Injects the @Inject fields of UserInfoActivity from UserInfoModule bindings and the
 * application-level objects exposed by AppComponent.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.UserInfoModule;
import com.zenretix.parkbox.mvp.ui.activity.UserInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserInfoModule.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);
}
