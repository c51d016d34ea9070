/*
 * Dagger module for the CouponsFavourable screen: it holds the View handed to its constructor and
 * binds the injected CouponsFavourableModel as the screen's Model contract.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.CouponsFavourableContract;
import com.zenretix.parkbox.mvp.model.CouponsFavourableModel;

import dagger.Provides;

@dagger.Module
public class CouponsFavourableModule {
	private CouponsFavourableContract.View view;

	/**
	 * 构建CouponsFavourableModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public CouponsFavourableModule(CouponsFavourableContract.View view) {
		// Kept as given; a null view is only rejected later by the generated view factory's get().
		this.view = view;
	}

	@ActivityScope
	@Provides
	CouponsFavourableContract.View provideCouponsFavourableView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	CouponsFavourableContract.Model provideCouponsFavourableModel(CouponsFavourableModel model) {
		return model;
	}
}
