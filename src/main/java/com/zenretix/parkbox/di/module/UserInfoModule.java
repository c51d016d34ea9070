/*
 * Dagger module that binds the UserInfoContract view passed to its constructor, along with
 * UserInfoModel as the contract's model, with both scoped to an @ActivityScope component.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.UserInfoContract;
import com.zenretix.parkbox.mvp.model.UserInfoModel;

import dagger.Provides;

@dagger.Module
public class UserInfoModule {
    private UserInfoContract.View view;

    /**
     * 构建UserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.View provideUserInfoView() {
        return this.view;
    }

    /**
     * UserInfoModel must be buildable by Dagger; the method only narrows it to the contract type.
     */
    @ActivityScope
    @Provides
    UserInfoContract.Model provideUserInfoModel(UserInfoModel model) {
        return model;
    }
}
