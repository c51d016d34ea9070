/*
 * Dagger module for the MeMessage screen: it keeps the View given to its constructor and binds the
 * injected MeMessageModel as MeMessageContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.MeMessageContract;
import com.zenretix.parkbox.mvp.model.MeMessageModel;

import dagger.Provides;

@dagger.Module
public class MeMessageModule {
	private MeMessageContract.View view;

	/**
	 * 构建MeMessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public MeMessageModule(MeMessageContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MeMessageContract.View provideMeMessageView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	MeMessageContract.Model provideMeMessageModel(MeMessageModel model) {
		return model;
	}
}
