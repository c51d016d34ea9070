/*
 * Holds the activity's BoxDetailContract.View, given once at construction, and exposes it plus the
 * injected BoxDetailModel, typed as BoxDetailContract.Model, as activity-scoped bindings.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.BoxDetailContract;
import com.zenretix.parkbox.mvp.model.BoxDetailModel;

import dagger.Provides;

@dagger.Module
public class BoxDetailModule {
    private BoxDetailContract.View view;

    /**
     * 构建BoxDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BoxDetailModule(BoxDetailContract.View view) {
        // No null check here; a null view is only rejected later by the view factory's get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    BoxDetailContract.View provideBoxDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BoxDetailContract.Model provideBoxDetailModel(BoxDetailModel model) {
        return model;
    }
}
