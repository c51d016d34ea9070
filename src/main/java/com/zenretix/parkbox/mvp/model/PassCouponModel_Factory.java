/*
 * Creates PassCouponModel objects for Dagger from four references fixed at construction: a members
 * injector and providers of the repository manager, Gson and Application. Nothing is cached, so
 * every get() returns a distinct model.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassCouponModel_Factory implements Factory<PassCouponModel> {
	private final MembersInjector<PassCouponModel> passCouponModelMembersInjector;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public PassCouponModel_Factory(
			MembersInjector<PassCouponModel> passCouponModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		// With assertions disabled these checks are skipped and a null is stored, surfacing only
		// when get() calls through it.
		assert passCouponModelMembersInjector != null;
		this.passCouponModelMembersInjector = passCouponModelMembersInjector;
		assert repositoryManagerProvider != null;
		this.repositoryManagerProvider = repositoryManagerProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public PassCouponModel get() {
		// The model is constructed from one value of each provider, queried repository manager
		// first, then Gson, then Application, and only then handed to the members injector.
		return MembersInjectors.injectMembers(
				passCouponModelMembersInjector,
				new PassCouponModel(
						repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
	}

	public static Factory<PassCouponModel> create(
			MembersInjector<PassCouponModel> passCouponModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new PassCouponModel_Factory(
				passCouponModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
