/*
 * Supplies PassportVerifyModel objects to Dagger: the constructor or create captures a members
 * injector and three providers, and each get() produces a new model built from fresh provider
 * values and then field-injected.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassportVerifyModel_Factory implements Factory<PassportVerifyModel> {
	private final MembersInjector<PassportVerifyModel> passportVerifyModelMembersInjector;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public PassportVerifyModel_Factory(
			MembersInjector<PassportVerifyModel> passportVerifyModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		// Checked only by assert, so with assertions off a null is accepted here and breaks the
		// first get() call instead.
		assert passportVerifyModelMembersInjector != null;
		this.passportVerifyModelMembersInjector = passportVerifyModelMembersInjector;
		assert repositoryManagerProvider != null;
		this.repositoryManagerProvider = repositoryManagerProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public PassportVerifyModel get() {
		// The three providers are read left to right (repository manager, then Gson, then
		// Application); MembersInjectors.injectMembers applies the injector to the new model and
		// returns that instance.
		return MembersInjectors.injectMembers(
				passportVerifyModelMembersInjector,
				new PassportVerifyModel(
						repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
	}

	/**
	 * Static factory method that does nothing beyond forwarding its four arguments to the
	 * constructor.
	 */
	public static Factory<PassportVerifyModel> create(
			MembersInjector<PassportVerifyModel> passportVerifyModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new PassportVerifyModel_Factory(
				passportVerifyModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
