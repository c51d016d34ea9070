/*
 * Wires up the objects that inject an AppointmentCardActivity with its presenter. A caller gets a
 * Builder from builder(), supplies both an AppointmentCardModule and an AppComponent, and build()
 * links providers in initialize() without creating any object yet. Objects appear only when
 * inject() runs: the members injector draws on the presenter provider, which pulls the contract
 * model, the view and the AppComponent services. The model, contract model, view and presenter
 * providers are DoubleCheck-wrapped, so each is created at most once per component, while any
 * sharing of the six AppComponent values is left to AppComponent itself.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.AppointmentCardModule;
import com.zenretix.parkbox.di.module.AppointmentCardModule_ProvideAppointmentCardModelFactory;
import com.zenretix.parkbox.di.module.AppointmentCardModule_ProvideAppointmentCardViewFactory;
import com.zenretix.parkbox.mvp.contract.AppointmentCardContract;
import com.zenretix.parkbox.mvp.model.AppointmentCardModel;
import com.zenretix.parkbox.mvp.model.AppointmentCardModel_Factory;
import com.zenretix.parkbox.mvp.presenter.AppointmentCardPresenter;
import com.zenretix.parkbox.mvp.presenter.AppointmentCardPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.AppointmentCardActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointmentCardActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements AppointmentCardComponent as a chain of providers. AppComponent supplies
 * repositoryManager(), gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and
 * AppointmentCardModule supplies the contract model and view; the model and the presenter are
 * cached per component.
 */
public final class DaggerAppointmentCardComponent implements AppointmentCardComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  /**
   * The module's model factory receives its AppointmentCardModel from this provider, so at most
   * one AppointmentCardModel exists per component however often the contract model is requested.
   */
  private Provider<AppointmentCardModel> appointmentCardModelProvider;
  private Provider<AppointmentCardContract.Model> provideAppointmentCardModelProvider;
  private Provider<AppointmentCardContract.View> provideAppointmentCardViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<AppointmentCardPresenter> appointmentCardPresenterProvider;
  /**
   * This is what inject() delegates to; it holds the presenter provider and no other dependency.
   */
  private MembersInjector<AppointmentCardActivity> appointmentCardActivityMembersInjector;

  /**
   * Private so that a component is made only through Builder.build(), which has already rejected a
   * missing module or AppComponent; the assert runs only when the JVM has assertions enabled.
   */
  private DaggerAppointmentCardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, and both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // The repository manager, Gson and Application adapters come first because the
    // AppointmentCardModel factory below takes all three as arguments.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the AppointmentCardModel on first use and keeps that one instance for the life of
    // this component.
    this.appointmentCardModelProvider =
        DoubleCheck.provider(
            AppointmentCardModel_Factory.create(
                MembersInjectors.<AppointmentCardModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module receives the concrete model provider and returns the contract Model; wrapping it
    // in DoubleCheck means the module method itself runs at most once per component.
    this.provideAppointmentCardModelProvider =
        DoubleCheck.provider(
            AppointmentCardModule_ProvideAppointmentCardModelFactory.create(builder.appointmentCardModule, appointmentCardModelProvider));

    // The view depends only on the module, and caching it gives the presenter one fixed view
    // object.
    this.provideAppointmentCardViewProvider =
        DoubleCheck.provider(AppointmentCardModule_ProvideAppointmentCardViewFactory.create(builder.appointmentCardModule));

    // These three adapters are used only by the presenter, so they may follow the model chain, but
    // they must precede the presenter factory call, which would otherwise receive null providers.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.appointmentCardPresenterProvider =
        DoubleCheck.provider(
            AppointmentCardPresenter_Factory.create(
                MembersInjectors.<AppointmentCardPresenter>noOp(),
                provideAppointmentCardModelProvider,
                provideAppointmentCardViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come after the presenter provider is assigned, because create() captures the field's
    // current reference; a still-null field here would break injection.
    this.appointmentCardActivityMembersInjector = AppointmentCardActivity_MembersInjector.create(appointmentCardPresenterProvider);
  }

  /**
   * Because the presenter provider is cached, two inject() calls on the same component hand out
   * one presenter instance, while components from separate Builders build their own.
   */
  @Override
  public void inject(AppointmentCardActivity activity) {
    appointmentCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and repeated, and the last value set wins.
   */
  public static final class Builder {
    private AppointmentCardModule appointmentCardModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with both missing the message names only the
     * module, e.g. "com.zenretix.parkbox.di.module.AppointmentCardModule must be set"; these
     * checks catch only setters that were never called.
     */
    public AppointmentCardComponent build() {
      if (appointmentCardModule == null) {
        throw new IllegalStateException(AppointmentCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppointmentCardComponent(this);
    }

    /**
     * A null module throws NullPointerException here at once rather than surfacing later in
     * build().
     */
    public Builder appointmentCardModule(AppointmentCardModule appointmentCardModule) {
      this.appointmentCardModule = Preconditions.checkNotNull(appointmentCardModule);
      return this;
    }

    /**
     * This AppComponent backs all six adapter classes below; null is rejected the same way as in
     * the module setter.
     */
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
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both the model factory and the presenter factory read Application through this one adapter
   * instance.
   */
  private static class com_rentenix_library_di_component_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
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
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter depends on this adapter.
   */
  private static class com_rentenix_library_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
