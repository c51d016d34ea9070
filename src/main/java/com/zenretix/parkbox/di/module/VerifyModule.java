/*
 * Binds the verification screen's contract types. The constructor's view is returned unchanged,
 * and a VerifyModel supplied by Dagger is exposed as VerifyContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.VerifyContract;
import com.zenretix.parkbox.mvp.model.VerifyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyModule {
    /**
     * Set once in the constructor and never checked. A null view fails later in
     * VerifyModule_ProvideVerifyViewFactory.get().
     */
    private VerifyContract.View view;

    /**
     * 构建VerifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VerifyModule(VerifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VerifyContract.View provideVerifyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    VerifyContract.Model provideVerifyModel(VerifyModel model) {
        return model;
    }
}
