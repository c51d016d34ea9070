/*
 * Binds the wallet screen's contract types. It returns the view passed at construction and exposes
 * a Dagger-supplied ViewWalletModel as ViewWalletContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ViewWalletContract;
import com.zenretix.parkbox.mvp.model.ViewWalletModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewWalletModule {
    private ViewWalletContract.View view;

    /**
     * 构建ViewWalletModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ViewWalletModule(ViewWalletContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ViewWalletContract.View provideViewWalletView() {
        return this.view;
    }


    /**
     * The parameter lets Dagger supply the ViewWalletModel, and the method returns it unchanged
     * under the contract type.
     */
    @ActivityScope
    @Provides
    ViewWalletContract.Model provideViewWalletModel(ViewWalletModel model) {
        return model;
    }
}
