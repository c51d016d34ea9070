/*
 * Wires the cash history screen: build() requires a CashHistoryModule and an AppComponent,
 * initialize() links them into providers, and inject() sets the presenter on a
 * CashHistoryActivity. Six adapter classes forward app-wide objects from AppComponent each time
 * they are asked; the model, the contract model, the view and the presenter built on top of them
 * are made lazily and kept once made. Gson reaches only the model, and the Application object goes
 * to both the model and the presenter. Nothing but factory objects exists until inject() first
 * requests the presenter.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.CashHistoryModule;
import com.zenretix.parkbox.di.module.CashHistoryModule_ProvideCashHistoryModelFactory;
import com.zenretix.parkbox.di.module.CashHistoryModule_ProvideCashHistoryViewFactory;
import com.zenretix.parkbox.mvp.contract.CashHistoryContract;
import com.zenretix.parkbox.mvp.model.CashHistoryModel;
import com.zenretix.parkbox.mvp.model.CashHistoryModel_Factory;
import com.zenretix.parkbox.mvp.presenter.CashHistoryPresenter;
import com.zenretix.parkbox.mvp.presenter.CashHistoryPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.CashHistoryActivity;
import com.zenretix.parkbox.mvp.ui.activity.CashHistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements CashHistoryComponent as a chain of providers. AppComponent supplies
 * repositoryManager(), gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and
 * CashHistoryModule supplies the contract model and view; the model and the presenter are cached
 * per component.
 */
public final class DaggerCashHistoryComponent implements CashHistoryComponent {
  /**
   * Like gsonProvider, this feeds only the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  /**
   * The one app-wide adapter passed to both the model and the presenter factories.
   */
  private Provider<Application> ApplicationProvider;
  /**
   * Concrete model; only the module's model factory reads it, so the presenter gets it as the
   * contract type.
   */
  private Provider<CashHistoryModel> cashHistoryModelProvider;
  /**
   * Contract-typed model for the presenter; its own DoubleCheck keeps the first result.
   */
  private Provider<CashHistoryContract.Model> provideCashHistoryModelProvider;
  /**
   * View taken from the module alone, one object per component.
   */
  private Provider<CashHistoryContract.View> provideCashHistoryViewProvider;
  /**
   * This and the next two adapters go only to the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Read by the members injector, so activities injected through one component share a presenter.
   */
  private Provider<CashHistoryPresenter> cashHistoryPresenterProvider;
  /**
   * Assigned last since it needs the presenter provider.
   */
  private MembersInjector<CashHistoryActivity> cashHistoryActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build() after its null checks.
   */
  private DaggerCashHistoryComponent(Builder builder) {
    // Runs only with assertions enabled; build() never passes null.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers give this Builder the module and the AppComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // Keeps only the AppComponent reference; the repository manager is first fetched when the
    // model is built.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the CashHistoryModel on first use and keeps that one instance for the life of
    // this component.
    this.cashHistoryModelProvider =
        DoubleCheck.provider(
            CashHistoryModel_Factory.create(
                MembersInjectors.<CashHistoryModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Uses cashHistoryModelProvider from the step above; reversing the order would hand the
    // factory a null provider.
    this.provideCashHistoryModelProvider =
        DoubleCheck.provider(
            CashHistoryModule_ProvideCashHistoryModelFactory.create(builder.cashHistoryModule, cashHistoryModelProvider));

    // Needs only the module; because it is cached, the presenter and other callers see the same
    // view.
    this.provideCashHistoryViewProvider =
        DoubleCheck.provider(CashHistoryModule_ProvideCashHistoryViewFactory.create(builder.cashHistoryModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    // Completes the app-wide inputs the presenter factory needs next.
    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.cashHistoryPresenterProvider =
        DoubleCheck.provider(
            CashHistoryPresenter_Factory.create(
                MembersInjectors.<CashHistoryPresenter>noOp(),
                provideCashHistoryModelProvider,
                provideCashHistoryViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must follow the presenter step because it wraps that provider.
    this.cashHistoryActivityMembersInjector = CashHistoryActivity_MembersInjector.create(cashHistoryPresenterProvider);
  }

  @Override
  public void inject(CashHistoryActivity activity) {
    // The first call creates the presenter and, through it, the contract model and view; further
    // calls on this component reuse them.
    cashHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; setters return this for chaining, and a second call replaces
   * the first value.
   */
  public static final class Builder {
    private CashHistoryModule cashHistoryModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both missing the exception names the module.
     */
    public CashHistoryComponent build() {
      if (cashHistoryModule == null) {
        throw new IllegalStateException(CashHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Only reached with both fields set, since setters refuse null.
      return new DaggerCashHistoryComponent(this);
    }

    public Builder cashHistoryModule(CashHistoryModule cashHistoryModule) {
      // Null throws NullPointerException here, so build() only ever sees a field that was never
      // set.
      this.cashHistoryModule = Preconditions.checkNotNull(cashHistoryModule);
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
     * Non-null, as the builder both rejected null and required a value.
     */
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asked again on every get; the cached model asks only once.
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
      // A null Gson stops model creation with the message below.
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
      // Used by both the model and the presenter factories, so a null here fails either one.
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
      // Requested only when the presenter is first created.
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
      // Requested only when the presenter is first created.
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
      // Final presenter input; a null here makes the first inject() throw before any field is set.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
