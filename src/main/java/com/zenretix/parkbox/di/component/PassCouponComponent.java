/*
 * Dagger component for PassCouponActivity; inject() resolves the activity's @Inject fields against
 * PassCouponModule and the required AppComponent dependency.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.PassCouponModule;
import com.zenretix.parkbox.mvp.ui.activity.PassCouponActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PassCouponModule.class)
public interface PassCouponComponent {
    void inject(PassCouponActivity activity);
}
