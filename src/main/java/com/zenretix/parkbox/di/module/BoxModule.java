/*
 * Binds the BoxContract.View given to the constructor and the injected BoxModel, exposed as
 * BoxContract.Model, both under ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.BoxContract;
import com.zenretix.parkbox.mvp.model.BoxModel;

import dagger.Provides;

@dagger.Module
public class BoxModule {

    private BoxContract.View view;

    /**
     * 构建BoxModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BoxModule(BoxContract.View view) {
        // Stored without a null check; a null view is rejected only by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    BoxContract.View provideBoxView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BoxContract.Model provideBoxModel(BoxModel model) {
        return model;
    }
}
