/*
 * Dagger component under ActivityScope for CashHistoryActivity. It combines CashHistoryModule with
 * AppComponent's shared bindings to fill injected members.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.CashHistoryModule;
import com.zenretix.parkbox.mvp.ui.activity.CashHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CashHistoryModule.class)
public interface CashHistoryComponent {
    void inject(CashHistoryActivity activity);
}
