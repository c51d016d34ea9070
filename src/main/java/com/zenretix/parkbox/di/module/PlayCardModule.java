/*
 * Dagger module for the PlayCard screen that keeps the constructor's View and binds it, with the
 * injected PlayCardModel, to the PlayCardContract View and Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.PlayCardContract;
import com.zenretix.parkbox.mvp.model.PlayCardModel;

import dagger.Provides;

@dagger.Module
public class PlayCardModule {
    private PlayCardContract.View view;

    /**
     * 构建PlayCardModule时,将PlayCardContract.View传入
     *
     * @param view
     */
    public PlayCardModule(PlayCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlayCardContract.View providePlayCardView() {
        return this.view;
    }

    /**
     * Dagger creates PlayCardModel and passes it in, and this method narrows it to the contract
     * type.
     */
    @ActivityScope
    @Provides
    PlayCardContract.Model providePlayCardModel(PlayCardModel model) {
        return model;
    }
}
