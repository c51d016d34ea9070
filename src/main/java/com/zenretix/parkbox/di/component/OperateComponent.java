/*
 * One Dagger component shared by OperatePopUpActivity and OperationListActivity, both drawing on
 * OperateModule and the AppComponent dependency.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.OperateModule;
import com.zenretix.parkbox.mvp.ui.activity.OperatePopUpActivity;
import com.zenretix.parkbox.mvp.ui.activity.OperationListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OperateModule.class)
public interface OperateComponent {
    void inject(OperatePopUpActivity activity);

    /**
     * Dagger picks the overload by argument type, so each activity that uses this component needs
     * its own inject method.
     */
    void inject(OperationListActivity activity);
}
