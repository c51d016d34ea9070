/*
 * Dagger module for the red wallet screen: it holds the View from its constructor and binds it,
 * along with the injected RedWalletModel, to the RedWalletContract types.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.RedWalletContract;
import com.zenretix.parkbox.mvp.model.RedWalletModel;

import dagger.Provides;

@dagger.Module
public class RedWalletModule {
    private RedWalletContract.View view;

    /**
     * 构建RedWalletModule时,将RedWalletContract.View传入
     *
     * @param view
     */
    public RedWalletModule(RedWalletContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes a component of that scope reuse one View for every request.
     */
    @ActivityScope
    @Provides
    RedWalletContract.View provideRedWalletView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RedWalletContract.Model provideRedWalletModel(RedWalletModel model) {
        return model;
    }
}
