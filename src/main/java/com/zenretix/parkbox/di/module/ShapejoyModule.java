/*
 * Binds the Shapejoy screen's contract types. The view given to the constructor is returned as is,
 * and a ShapejoyModel supplied by Dagger is exposed as the ShapejoyContract.Model interface.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ShapejoyContract;
import com.zenretix.parkbox.mvp.model.ShapejoyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShapejoyModule {
    /**
     * Not checked for null here; a null view reaches
     * ShapejoyModule_ProvideShapejoyViewFactory.get(), which throws.
     */
    private ShapejoyContract.View view;

    /**
     * 构建ShapejoyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShapejoyModule(ShapejoyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShapejoyContract.View provideShapejoyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ShapejoyContract.Model provideShapejoyModel(ShapejoyModel model) {
        return model;
    }
}
