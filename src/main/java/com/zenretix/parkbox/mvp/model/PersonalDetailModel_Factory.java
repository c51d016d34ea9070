/*
 * Dagger factory for PersonalDetailModel that keeps a members injector and providers for the
 * repository manager, Gson and Application, and builds a separate model on each get() with no
 * caching between calls.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalDetailModel_Factory implements Factory<PersonalDetailModel> {
	private final MembersInjector<PersonalDetailModel> personalDetailModelMembersInjector;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public PersonalDetailModel_Factory(
			MembersInjector<PersonalDetailModel> personalDetailModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		// Assertion-based null checks run only when assertions are enabled; otherwise a null
		// reaches get() and fails there.
		assert personalDetailModelMembersInjector != null;
		this.personalDetailModelMembersInjector = personalDetailModelMembersInjector;
		assert repositoryManagerProvider != null;
		this.repositoryManagerProvider = repositoryManagerProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public PersonalDetailModel get() {
		// Constructor arguments come from one call to each provider, repository manager first and
		// Application last; the members injector then performs field injection on that object, and
		// injectMembers returns it.
		return MembersInjectors.injectMembers(
				personalDetailModelMembersInjector,
				new PersonalDetailModel(
						repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
	}

	/**
	 * Static creator equivalent to the public constructor.
	 */
	public static Factory<PersonalDetailModel> create(
			MembersInjector<PersonalDetailModel> personalDetailModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new PersonalDetailModel_Factory(
				personalDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
