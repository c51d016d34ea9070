/*
 * Dagger factory that turns a members injector and providers for the repository manager, Gson and
 * Application into ParkboxTitleModel instances, one new object per get(); create is a static
 * shortcut to the constructor.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParkboxTitleModel_Factory implements Factory<ParkboxTitleModel> {
	private final MembersInjector<ParkboxTitleModel> parkboxTitleModelMembersInjector;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public ParkboxTitleModel_Factory(
			MembersInjector<ParkboxTitleModel> parkboxTitleModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		// Nulls are checked only by assert, which the runtime skips unless assertions are enabled.
		assert parkboxTitleModelMembersInjector != null;
		this.parkboxTitleModelMembersInjector = parkboxTitleModelMembersInjector;
		assert repositoryManagerProvider != null;
		this.repositoryManagerProvider = repositoryManagerProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public ParkboxTitleModel get() {
		// Each get() asks every provider exactly once, in left-to-right argument order, passes the
		// three values to the model constructor, then lets the members injector complete field
		// injection on that same object.
		return MembersInjectors.injectMembers(
				parkboxTitleModelMembersInjector,
				new ParkboxTitleModel(
						repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
	}

	public static Factory<ParkboxTitleModel> create(
			MembersInjector<ParkboxTitleModel> parkboxTitleModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new ParkboxTitleModel_Factory(
				parkboxTitleModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
