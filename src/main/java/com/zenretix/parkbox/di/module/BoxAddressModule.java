/*
 * Binds BoxAddressContract's View and Model for a presenter. The view is taken from the
 * constructor, and the model is the injected BoxAddressModel returned under its interface.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.BoxAddressContract;
import com.zenretix.parkbox.mvp.model.BoxAddressModel;

import dagger.Provides;

@dagger.Module
public class BoxAddressModule {
    private BoxAddressContract.View view;

    /**
     * 构建BoxAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BoxAddressModule(BoxAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BoxAddressContract.View provideBoxAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BoxAddressContract.Model provideBoxAddressModel(BoxAddressModel model) {
        // The same instance comes back; only its static type changes.
        return model;
    }
}
