/*
 * Binds the time-order screen's contract types. It hands back the view given at construction and
 * exposes a Dagger-supplied TimeOrderModel as TimeOrderContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.TimeOrderContract;
import com.zenretix.parkbox.mvp.model.TimeOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TimeOrderModule {
    private TimeOrderContract.View view;

    /**
     * 构建TimeOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TimeOrderModule(TimeOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TimeOrderContract.View provideTimeOrderView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged. The parameter makes Dagger supply the TimeOrderModel, and
     * the return type is what consumers of the contract receive.
     */
    @ActivityScope
    @Provides
    TimeOrderContract.Model provideTimeOrderModel(TimeOrderModel model) {
        return model;
    }
}
