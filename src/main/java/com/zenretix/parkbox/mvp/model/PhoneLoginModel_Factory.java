/*
 * Builds PhoneLoginModel objects for Dagger: one members injector and three providers are fixed at
 * construction, and every get() returns a newly constructed, field-injected model.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhoneLoginModel_Factory implements Factory<PhoneLoginModel> {
	private final MembersInjector<PhoneLoginModel> phoneLoginModelMembersInjector;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public PhoneLoginModel_Factory(
			MembersInjector<PhoneLoginModel> phoneLoginModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		// These are Java asserts, skipped unless assertions are enabled, so they cannot be relied
		// on to reject null at run time.
		assert phoneLoginModelMembersInjector != null;
		this.phoneLoginModelMembersInjector = phoneLoginModelMembersInjector;
		assert repositoryManagerProvider != null;
		this.repositoryManagerProvider = repositoryManagerProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public PhoneLoginModel get() {
		// Each provider is queried once in argument order (repository manager, Gson, Application)
		// before the members injector runs on the new object, which injectMembers then returns.
		return MembersInjectors.injectMembers(
				phoneLoginModelMembersInjector,
				new PhoneLoginModel(
						repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
	}

	/**
	 * Static shortcut that forwards all four arguments to the constructor.
	 */
	public static Factory<PhoneLoginModel> create(
			MembersInjector<PhoneLoginModel> phoneLoginModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new PhoneLoginModel_Factory(
				phoneLoginModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
