/*
 * Produces ParkboxTitleFootModel objects for Dagger: the four collaborators are fixed at
 * construction, and every get() call makes a brand-new model from the current provider values and
 * field-injects it before returning it.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParkboxTitleFootModel_Factory implements Factory<ParkboxTitleFootModel> {
	private final MembersInjector<ParkboxTitleFootModel> parkboxTitleFootModelMembersInjector;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public ParkboxTitleFootModel_Factory(
			MembersInjector<ParkboxTitleFootModel> parkboxTitleFootModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		// These asserts run only with Java assertions switched on; in normal runs a null argument
		// is accepted and the failure appears on the first get().
		assert parkboxTitleFootModelMembersInjector != null;
		this.parkboxTitleFootModelMembersInjector = parkboxTitleFootModelMembersInjector;
		assert repositoryManagerProvider != null;
		this.repositoryManagerProvider = repositoryManagerProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public ParkboxTitleFootModel get() {
		// The three providers are called in argument order (repository manager, Gson,
		// Application), once per get(); the members injector then works on that object, and
		// injectMembers returns the same instance.
		return MembersInjectors.injectMembers(
				parkboxTitleFootModelMembersInjector,
				new ParkboxTitleFootModel(
						repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
	}

	public static Factory<ParkboxTitleFootModel> create(
			MembersInjector<ParkboxTitleFootModel> parkboxTitleFootModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new ParkboxTitleFootModel_Factory(
				parkboxTitleFootModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
