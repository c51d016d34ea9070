/*
 * Keeps the BoxLocationContract.View passed to its constructor and exposes it, along with the
 * injected BoxLocationModel typed as BoxLocationContract.Model, as ActivityScope bindings.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.BoxLocationContract;
import com.zenretix.parkbox.mvp.model.BoxLocationModel;

import dagger.Provides;

@dagger.Module
public class BoxLocationModule {

    private BoxLocationContract.View view;

    /**
     * 构建BoxLocationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BoxLocationModule(BoxLocationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BoxLocationContract.View provideBoxLocationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BoxLocationContract.Model provideBoxLocationModel(BoxLocationModel model) {
        // The model parameter comes from the graph's own BoxLocationModel binding; returning it
        // widens the type to the contract interface.
        return model;
    }
}
