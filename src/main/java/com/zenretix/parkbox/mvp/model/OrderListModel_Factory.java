/*
 * Creates OrderListModel objects for Dagger from a members injector and three providers captured
 * at construction; each get() builds a new model, so two calls give two distinct instances.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
	private final MembersInjector<OrderListModel> orderListModelMembersInjector;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public OrderListModel_Factory(
			MembersInjector<OrderListModel> orderListModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		// The asserts act only when Java assertions are enabled; otherwise a null argument is kept
		// and fails once get() uses it.
		assert orderListModelMembersInjector != null;
		this.orderListModelMembersInjector = orderListModelMembersInjector;
		assert repositoryManagerProvider != null;
		this.repositoryManagerProvider = repositoryManagerProvider;
		assert gsonProvider != null;
		this.gsonProvider = gsonProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public OrderListModel get() {
		// Arguments are evaluated left to right, so the providers are asked for the repository
		// manager, then Gson, then Application; injectMembers runs field injection on the new
		// model and returns that same object.
		return MembersInjectors.injectMembers(
				orderListModelMembersInjector,
				new OrderListModel(
						repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
	}

	public static Factory<OrderListModel> create(
			MembersInjector<OrderListModel> orderListModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new OrderListModel_Factory(
				orderListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
