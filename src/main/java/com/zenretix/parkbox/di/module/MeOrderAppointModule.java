/*
 * Dagger module installed by MeOrderAppointComponent. It keeps the MeOrderAppointContract view
 * handed to its constructor and binds it, together with MeOrderAppointModel as the contract's
 * model, so the activity's injection can reach both.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.MeOrderAppointContract;
import com.zenretix.parkbox.mvp.model.MeOrderAppointModel;

import dagger.Provides;

@dagger.Module
public class MeOrderAppointModule {
    private MeOrderAppointContract.View view;

    /**
     * 构建MeOrderAppointModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MeOrderAppointModule(MeOrderAppointContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MeOrderAppointContract.View provideMeOrderAppointView() {
        return this.view;
    }

    /**
     * MeOrderAppointModel itself must be constructible by Dagger for this binding to resolve.
     */
    @ActivityScope
    @Provides
    MeOrderAppointContract.Model provideMeOrderAppointModel(MeOrderAppointModel model) {
        return model;
    }
}
