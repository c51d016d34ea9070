/*
 * Dagger module for the Exchange screen, holding the View from its constructor and binding the
 * injected ExchangeModel as ExchangeContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ExchangeContract;
import com.zenretix.parkbox.mvp.model.ExchangeModel;

import dagger.Provides;

@dagger.Module
public class ExchangeModule {
	private ExchangeContract.View view;

	/**
	 * 构建ExchangeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ExchangeModule(ExchangeContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	ExchangeContract.View provideExchangeView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	ExchangeContract.Model provideExchangeModel(ExchangeModel model) {
		return model;
	}
}
