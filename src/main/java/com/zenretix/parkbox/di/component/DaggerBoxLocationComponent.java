/*
 * Wires the box location screen: build() requires a BoxLocationModule and an AppComponent,
 * initialize() turns them into providers, and inject() gives a BoxLocationActivity its presenter.
 * Six adapter classes forward app-wide objects from AppComponent, and the model, the contract
 * model, the view and the presenter are each created lazily and at most once per component. Gson
 * reaches only the model, while the Application object goes to both the model and the presenter.
 * Nothing beyond factory objects is created until inject() first asks for the presenter.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.BoxLocationModule;
import com.zenretix.parkbox.di.module.BoxLocationModule_ProvideBoxLocationModelFactory;
import com.zenretix.parkbox.di.module.BoxLocationModule_ProvideBoxLocationViewFactory;
import com.zenretix.parkbox.mvp.contract.BoxLocationContract;
import com.zenretix.parkbox.mvp.model.BoxLocationModel;
import com.zenretix.parkbox.mvp.model.BoxLocationModel_Factory;
import com.zenretix.parkbox.mvp.presenter.BoxLocationPresenter;
import com.zenretix.parkbox.mvp.presenter.BoxLocationPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.BoxLocationActivity;
import com.zenretix.parkbox.mvp.ui.activity.BoxLocationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements BoxLocationComponent as a chain of providers. AppComponent supplies
 * repositoryManager(), gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and
 * BoxLocationModule supplies the contract model and view; the model and the presenter are cached
 * per component.
 */
public final class DaggerBoxLocationComponent implements BoxLocationComponent {
  /**
   * Like gsonProvider below, this reaches only the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Passed to the model factory and nowhere else in this component.
   */
  private Provider<Gson> gsonProvider;
  /**
   * The only AppComponent adapter shared by the model and the presenter factories.
   */
  private Provider<Application> ApplicationProvider;
  /**
   * Concrete model; only the module's model factory reads it, so the presenter gets it only under
   * the contract type.
   */
  private Provider<BoxLocationModel> boxLocationModelProvider;
  /**
   * Contract-typed model handed to the presenter; its own DoubleCheck keeps the first result.
   */
  private Provider<BoxLocationContract.Model> provideBoxLocationModelProvider;
  /**
   * View supplied by the module alone and kept as one object for this component.
   */
  private Provider<BoxLocationContract.View> provideBoxLocationViewProvider;
  /**
   * This and the next two adapters feed only the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Read by the members injector, so every activity injected through one component gets the same
   * presenter.
   */
  private Provider<BoxLocationPresenter> boxLocationPresenterProvider;
  /**
   * Needs the presenter provider, so it is assigned last.
   */
  private MembersInjector<BoxLocationActivity> boxLocationActivityMembersInjector;

  /**
   * Private: components come only from Builder.build(), after both inputs are checked.
   */
  private DaggerBoxLocationComponent(Builder builder) {
    // Active only when Java assertions are enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set the module and the AppComponent on this Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // Only the reference is stored here; AppComponent is first called when the model is built.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the BoxLocationModel on first use and keeps that one instance for the life of
    // this component.
    this.boxLocationModelProvider =
        DoubleCheck.provider(
            BoxLocationModel_Factory.create(
                MembersInjectors.<BoxLocationModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Uses the module and the model provider assigned above, so these two steps must stay in this
    // order.
    this.provideBoxLocationModelProvider =
        DoubleCheck.provider(
            BoxLocationModule_ProvideBoxLocationModelFactory.create(builder.boxLocationModule, boxLocationModelProvider));

    // Needs nothing but the module; caching means the presenter and any other caller share one
    // view.
    this.provideBoxLocationViewProvider =
        DoubleCheck.provider(BoxLocationModule_ProvideBoxLocationViewFactory.create(builder.boxLocationModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    // All three app-wide presenter inputs are assigned before the presenter factory that consumes
    // them.
    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.boxLocationPresenterProvider =
        DoubleCheck.provider(
            BoxLocationPresenter_Factory.create(
                MembersInjectors.<BoxLocationPresenter>noOp(),
                provideBoxLocationModelProvider,
                provideBoxLocationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built from the cached presenter provider, so it must follow the presenter step.
    this.boxLocationActivityMembersInjector = BoxLocationActivity_MembersInjector.create(boxLocationPresenterProvider);
  }

  @Override
  public void inject(BoxLocationActivity activity) {
    // The first call builds the presenter, which builds the contract model and view; later calls
    // on this component reuse all of them.
    boxLocationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; chained setters return this, and a repeated setter call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private BoxLocationModule boxLocationModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both inputs missing the message names the module.
     */
    public BoxLocationComponent build() {
      if (boxLocationModule == null) {
        throw new IllegalStateException(BoxLocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when both fields are set, and the setters never store null.
      return new DaggerBoxLocationComponent(this);
    }

    public Builder boxLocationModule(BoxLocationModule boxLocationModule) {
      // Null fails here with NullPointerException instead of surfacing later as an unset-field
      // error in build().
      this.boxLocationModule = Preconditions.checkNotNull(boxLocationModule);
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
     * Never null, since the builder rejected null and build() required it to be set.
     */
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // AppComponent is asked on each get; the model asks only once because the model itself is
      // cached.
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
      // A null Gson fails model creation with the message below.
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
      // Read by both the model and the presenter factories, so a null here stops either.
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
      // Fetched only when the presenter is first created.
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
      // Fetched only when the presenter is first created.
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
      // Final presenter input; a null makes the first inject() throw before any field is set.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
