/*
 * Dagger component for WXPayEntryActivity in the wxapi package, built from WXPayEntryModule and an
 * AppComponent supplied to its builder.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.WXPayEntryModule;
import com.zenretix.parkbox.wxapi.WXPayEntryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WXPayEntryModule.class)
public interface WXPayEntryComponent {
    void inject(WXPayEntryActivity activity);
}
