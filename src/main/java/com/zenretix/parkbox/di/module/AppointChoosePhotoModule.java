/*
 * Supplies AppointChoosePhotoContract's View and Model as interface types for a presenter: the
 * view is the one given to the constructor, and the model is a concrete AppointChoosePhotoModel
 * returned under its contract.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.AppointChoosePhotoContract;
import com.zenretix.parkbox.mvp.model.AppointChoosePhotoModel;

import dagger.Provides;

@dagger.Module
public class AppointChoosePhotoModule {
    private AppointChoosePhotoContract.View view;

    /**
     * 构建AppointChoosePhotoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AppointChoosePhotoModule(AppointChoosePhotoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppointChoosePhotoContract.View provideAppointChoosePhotoView() {
        // A null view stored here is returned as is, and the calling factory then rejects it.
        return this.view;
    }

    @ActivityScope
    @Provides
    AppointChoosePhotoContract.Model provideAppointChoosePhotoModel(AppointChoosePhotoModel model) {
        return model;
    }
}
