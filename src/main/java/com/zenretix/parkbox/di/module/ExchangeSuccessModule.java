/*
 * Dagger module for the ExchangeSuccess screen: it keeps the View passed to its constructor and
 * binds the injected ExchangeSuccessModel as ExchangeSuccessContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.ExchangeSuccessContract;
import com.zenretix.parkbox.mvp.model.ExchangeSuccessModel;

import dagger.Provides;

@dagger.Module
public class ExchangeSuccessModule {
	private ExchangeSuccessContract.View view;

	/**
	 * 构建ExchangeSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ExchangeSuccessModule(ExchangeSuccessContract.View view) {
		// Not null-checked here; a null view is rejected only when the generated factory's get()
		// runs.
		this.view = view;
	}

	@ActivityScope
	@Provides
	ExchangeSuccessContract.View provideExchangeSuccessView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	ExchangeSuccessContract.Model provideExchangeSuccessModel(ExchangeSuccessModel model) {
		return model;
	}
}
