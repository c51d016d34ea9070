/*
 * One Dagger component shared by two activities and two fragments, all resolved against ScanModule
 * and the AppComponent dependency.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.ScanModule;
import com.zenretix.parkbox.mvp.ui.activity.ScanActivity;
import com.zenretix.parkbox.mvp.ui.activity.ScanPayActivity;
import com.zenretix.parkbox.mvp.ui.fragment.ShakeOpenFragment;
import com.zenretix.parkbox.mvp.ui.fragment.ShakeSayHiFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScanModule.class)
public interface ScanComponent {
    void inject(ScanPayActivity activity);
    void inject(ShakeOpenFragment fragment);
    void inject(ShakeSayHiFragment fragment);
    void inject(ScanActivity activity);
}
