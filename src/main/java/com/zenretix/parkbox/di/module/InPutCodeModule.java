/*
 * Dagger module for the InPutCode screen: it keeps the View given to its constructor and binds the
 * injected InPutCodeModel as InPutCodeContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.mvp.contract.InPutCodeContract;
import com.zenretix.parkbox.mvp.model.InPutCodeModel;

import dagger.Provides;

@dagger.Module
public class InPutCodeModule {
	private InPutCodeContract.View view;

	/**
	 * 构建InPutCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public InPutCodeModule(InPutCodeContract.View view) {
		// Kept without a null check; a null view fails later in the generated view factory's
		// get().
		this.view = view;
	}

	@ActivityScope
	@Provides
	InPutCodeContract.View provideInPutCodeView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	InPutCodeContract.Model provideInPutCodeModel(InPutCodeModel model) {
		return model;
	}
}
