/*
 * Dagger module that returns the view given to its constructor and binds MessageStoreModel as
 * MessageStoreContract.Model, each provider marked ActivityScope.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.MessageStoreContract;
import com.zenretix.parkbox.mvp.model.MessageStoreModel;

import dagger.Provides;

@dagger.Module
public class MessageStoreModule {
    private MessageStoreContract.View view;

    public MessageStoreModule(MessageStoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageStoreContract.View provideMessageStoreView() {
        return this.view;
    }

    /**
     * Exposes the injected concrete model through the contract interface without changing it.
     */
    @ActivityScope
    @Provides
    MessageStoreContract.Model provideMessageStoreModel(MessageStoreModel model) {
        return model;
    }
}
