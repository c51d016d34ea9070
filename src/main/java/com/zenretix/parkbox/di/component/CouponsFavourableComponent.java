/*
 * Dagger component under ActivityScope for CouponsFavourableActivity. It fills the activity's
 * injected members from CouponsFavourableModule and AppComponent bindings.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.CouponsFavourableModule;
import com.zenretix.parkbox.mvp.ui.activity.CouponsFavourableActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponsFavourableModule.class)
public interface CouponsFavourableComponent {
    void inject(CouponsFavourableActivity activity);
}
