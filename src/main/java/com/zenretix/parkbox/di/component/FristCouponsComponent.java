/*
 * FristCouponsActivity gets its @Inject fields set through inject(), using bindings from
 * FristCouponsModule and the provision methods AppComponent exposes to dependent components.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.FristCouponsModule;
import com.zenretix.parkbox.mvp.ui.activity.FristCouponsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FristCouponsModule.class)
public interface FristCouponsComponent {
    void inject(FristCouponsActivity activity);
}
