/*
 * Dagger factory for OrderModel that keeps one members injector plus providers for the repository
 * manager, Gson and Application, and builds a fresh OrderModel on every get() with no caching.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
	private final MembersInjector<OrderModel> orderModelMembersInjector;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public OrderModel_Factory(
			MembersInjector<OrderModel> orderModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		// Null checks here are plain asserts, active only when the runtime enables assertions.
		assert orderModelMembersInjector != null;
		this.orderModelMembersInjector = orderModelMembersInjector;
		assert repositoryManagerProvider != null;
		this.repositoryManagerProvider = repositoryManagerProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public OrderModel get() {
		// Constructor injection happens first with one value drawn from each provider, then the
		// members injector fills any injectable fields of that object before it is returned.
		return MembersInjectors.injectMembers(
				orderModelMembersInjector,
				new OrderModel(
						repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
	}

	/**
	 * Static entry point equivalent to calling the constructor with the same four arguments.
	 */
	public static Factory<OrderModel> create(
			MembersInjector<OrderModel> orderModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new OrderModel_Factory(
				orderModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
