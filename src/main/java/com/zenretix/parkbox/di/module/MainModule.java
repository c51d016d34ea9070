/*
 * Dagger module that holds the MainContract view handed to its constructor and binds it, together
 * with MainModel as the contract's model, under @ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.MainContract;
import com.zenretix.parkbox.mvp.model.MainModel;

import dagger.Provides;

@dagger.Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    /**
     * Dagger must be able to construct MainModel; this method only narrows it to the contract
     * type.
     */
    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
