/*
 * Wires an OrderFragment to its OrderPresenter by building a graph of javax.inject providers once,
 * when the component is constructed. A caller sets an OrderModule and an AppComponent on the
 * Builder and calls build(). The private constructor then runs initialize(), which wraps six
 * AppComponent getters in small adapter classes. It feeds those adapters, together with the
 * module's factories, into the model and presenter factories. Every module-backed provider is
 * DoubleCheck-wrapped, so one component hands out a single contract model, view and header view.
 * After construction, inject() is the only entry point, and it delegates to the members injector
 * assigned last in initialize().
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;
import android.view.View;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.OrderModule;
import com.zenretix.parkbox.di.module.OrderModule_ProvideHeaderViewFactory;
import com.zenretix.parkbox.di.module.OrderModule_ProvideOrderModelFactory;
import com.zenretix.parkbox.di.module.OrderModule_ProvideOrderViewFactory;
import com.zenretix.parkbox.mvp.contract.OrderContract;
import com.zenretix.parkbox.mvp.model.OrderModel;
import com.zenretix.parkbox.mvp.model.OrderModel_Factory;
import com.zenretix.parkbox.mvp.presenter.OrderPresenter;
import com.zenretix.parkbox.mvp.presenter.OrderPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.fragment.OrderFragment;
import com.zenretix.parkbox.mvp.ui.fragment.OrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements OrderComponent as a chain of providers. AppComponent supplies repositoryManager(),
 * gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and OrderModule supplies
 * the contract model and view; the model and the presenter are cached per component.
 */
public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Each field is assigned once, in initialize(), and never reassigned; together they form the
   * chain that ends at orderFragmentMembersInjector.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<OrderModel> orderModelProvider;
  /**
   * The contract-typed model comes from OrderModule, which builds it from the concrete
   * orderModelProvider; the presenter factory depends on this type rather than on OrderModel.
   */
  private Provider<OrderContract.Model> provideOrderModelProvider;
  private Provider<OrderContract.View> provideOrderViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The header view comes from OrderModule; in this component only the presenter factory consumes
   * it.
   */
  private Provider<View> provideHeaderViewProvider;
  private Provider<OrderPresenter> orderPresenterProvider;
  /**
   * This is assigned last in initialize(); the constructor is private and runs initialize() before
   * returning, so inject() never sees it unset.
   */
  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  /**
   * Only build() calls this, after checking both builder fields, so initialize() always receives a
   * module and an AppComponent.
   */
  private DaggerOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set orderModule and appComponent on the returned Builder, then call build(); the
   * Builder constructor is private, so this is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // Each adapter only stores the AppComponent; nothing is requested from AppComponent while the
    // graph is wired, only when a later get() runs.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the OrderModel on first use and keeps that one instance for the life of
    // this component.
    this.orderModelProvider =
        DoubleCheck.provider(
            OrderModel_Factory.create(
                MembersInjectors.<OrderModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Wrapping the module factory in DoubleCheck as well means the module's model method runs at
    // most once per component, on top of the cached OrderModel it receives.
    this.provideOrderModelProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderModelFactory.create(builder.orderModule, orderModelProvider));

    // The view needs only the module, so building it never touches AppComponent.
    this.provideOrderViewProvider =
        DoubleCheck.provider(OrderModule_ProvideOrderViewFactory.create(builder.orderModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // This must be assigned before orderPresenterProvider. Fields start as null, so moving it
    // below the presenter factory call would hand that factory a null provider.
    this.provideHeaderViewProvider =
        DoubleCheck.provider(OrderModule_ProvideHeaderViewFactory.create(builder.orderModule));

    // The presenter takes the contract model and view built above, and is cached as well.
    this.orderPresenterProvider =
        DoubleCheck.provider(
            OrderPresenter_Factory.create(
                MembersInjectors.<OrderPresenter>noOp(),
                provideOrderModelProvider,
                provideOrderViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                gsonProvider,
                provideHeaderViewProvider));

    // Every fragment injected through this component draws from the same DoubleCheck presenter
    // provider, so two OrderFragments injected by one component share one presenter; a second
    // component from the Builder gets its own.
    this.orderFragmentMembersInjector = OrderFragment_MembersInjector.create(orderPresenterProvider);
  }

  @Override
  public void inject(OrderFragment fragment) {
    // The first call sets off the lazy chain: first the presenter, then the contract model and
    // view, then the AppComponent adapters they read from.
    orderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Calling a setter again replaces the earlier value, and build() can run more than once; each
   * call makes a separate component with its own cached model and presenter.
   */
  public static final class Builder {
    private OrderModule orderModule;
    private AppComponent appComponent;

    private Builder() {}

    public OrderComponent build() {
      // This is checked before appComponent, so when both are unset the message names OrderModule.
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      // A null argument fails here with NullPointerException, not later in build().
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These adapters call AppComponent on every get(); a null result throws NullPointerException.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    /**
     * This holds the AppComponent passed to the Builder; every get() reads through it.
     */
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // OrderModel_Factory receives this adapter, so repositoryManager() is consulted when the
      // single OrderModel is built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // gsonProvider feeds both the model factory and the presenter factory, so gson() is reached
      // from two places in this graph.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // ApplicationProvider likewise feeds both the model factory and the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // In this component, rxErrorHandler() is reached only through the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // imageLoader() is also requested only on behalf of the presenter.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // appManager() is one more presenter dependency read from AppComponent; this adapter stores
      // no result of its own.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
