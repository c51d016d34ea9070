/*
 * Binds the contract types for the WXPayEntry screen. The view passed to the constructor is handed
 * back as is, and a WXPayEntryModel supplied by Dagger is exposed as WXPayEntryContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.WXPayEntryContract;
import com.zenretix.parkbox.mvp.model.WXPayEntryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WXPayEntryModule {
    /**
     * Not checked for null; a null view fails later in
     * WXPayEntryModule_ProvideWXPayEntryViewFactory.get().
     */
    private WXPayEntryContract.View view;

    /**
     * 构建WXPayEntryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WXPayEntryModule(WXPayEntryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WXPayEntryContract.View provideWXPayEntryView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WXPayEntryContract.Model provideWXPayEntryModel(WXPayEntryModel model) {
        return model;
    }
}
