/*
 * Dagger module for the FristCoupons screen: it stores the View from its constructor and binds the
 * injected FristCouponsModel as FristCouponsContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.FristCouponsContract;
import com.zenretix.parkbox.mvp.model.FristCouponsModel;

import dagger.Provides;

@dagger.Module
public class FristCouponsModule {
	private FristCouponsContract.View view;

	/**
	 * 构建FristCouponsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public FristCouponsModule(FristCouponsContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	FristCouponsContract.View provideFristCouponsView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	FristCouponsContract.Model provideFristCouponsModel(FristCouponsModel model) {
		return model;
	}
}
