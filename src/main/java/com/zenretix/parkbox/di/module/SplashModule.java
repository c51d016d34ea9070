/*
 * Dagger module that binds the SplashContract view given to its constructor and a SplashModel as
 * the contract's model, each kept once per @ActivityScope component.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.SplashContract;
import com.zenretix.parkbox.mvp.model.SplashModel;

import dagger.Provides;

@dagger.Module
public class SplashModule {
    private SplashContract.View view;

    /**
     * 构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideSplashView() {
        return this.view;
    }

    /**
     * Dagger must be able to construct SplashModel itself to satisfy this parameter.
     */
    @ActivityScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }
}
