/*
 * Wires up the objects that inject an AppointmentCardV2Fragment with its presenter. builder()
 * yields a Builder that needs an AppointmentCardV2Module and an AppComponent; build() then runs
 * initialize(), which only links providers and creates nothing. When inject() is called, the
 * members injector reaches the presenter provider, which in turn pulls the contract model, the
 * view, and the AppComponent services. The DoubleCheck wrapping of the model, contract model, view
 * and presenter providers means each of those objects is made at most once per component, whereas
 * the six AppComponent values are shared only as far as AppComponent itself shares them.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.AppointmentCardV2Module;
import com.zenretix.parkbox.di.module.AppointmentCardV2Module_ProvideAppointmentCardV2ModelFactory;
import com.zenretix.parkbox.di.module.AppointmentCardV2Module_ProvideAppointmentCardV2ViewFactory;
import com.zenretix.parkbox.mvp.contract.AppointmentCardV2Contract;
import com.zenretix.parkbox.mvp.model.AppointmentCardV2Model;
import com.zenretix.parkbox.mvp.model.AppointmentCardV2Model_Factory;
import com.zenretix.parkbox.mvp.presenter.AppointmentCardV2Presenter;
import com.zenretix.parkbox.mvp.presenter.AppointmentCardV2Presenter_Factory;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentCardV2Fragment;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentCardV2Fragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements AppointmentCardV2Component as a chain of providers. AppComponent supplies
 * repositoryManager(), gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and
 * AppointmentCardV2Module supplies the contract model and view; the model and the presenter are
 * cached per component.
 */
public final class DaggerAppointmentCardV2Component implements AppointmentCardV2Component {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  /**
   * Feeds the module's model factory, so however many times the contract Model is requested, at
   * most one AppointmentCardV2Model is built per component.
   */
  private Provider<AppointmentCardV2Model> appointmentCardV2ModelProvider;
  private Provider<AppointmentCardV2Contract.Model> provideAppointmentCardV2ModelProvider;
  private Provider<AppointmentCardV2Contract.View> provideAppointmentCardV2ViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<AppointmentCardV2Presenter> appointmentCardV2PresenterProvider;
  /**
   * The single member inject() uses; it receives only the presenter provider.
   */
  private MembersInjector<AppointmentCardV2Fragment> appointmentCardV2FragmentMembersInjector;

  /**
   * Private so that only Builder.build() can create a component, after it has confirmed both
   * inputs; the assert is checked only with assertions enabled.
   */
  private DaggerAppointmentCardV2Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Every call starts a new Builder with nothing set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // These three adapters must exist before the AppointmentCardV2Model factory below, which takes
    // the repository manager, Gson and Application providers as arguments.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the AppointmentCardV2Model on first use and keeps that one instance for the life of
    // this component.
    this.appointmentCardV2ModelProvider =
        DoubleCheck.provider(
            AppointmentCardV2Model_Factory.create(
                MembersInjectors.<AppointmentCardV2Model>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module turns the concrete model provider into the contract Model; DoubleCheck ensures
    // the module method is called at most once per component.
    this.provideAppointmentCardV2ModelProvider =
        DoubleCheck.provider(
            AppointmentCardV2Module_ProvideAppointmentCardV2ModelFactory.create(builder.appointmentCardV2Module, appointmentCardV2ModelProvider));

    // The view needs only the module; caching it keeps the presenter tied to one view object.
    this.provideAppointmentCardV2ViewProvider =
        DoubleCheck.provider(AppointmentCardV2Module_ProvideAppointmentCardV2ViewFactory.create(builder.appointmentCardV2Module));

    // Only the presenter uses these three adapters; they sit after the model chain but must be
    // assigned before the presenter factory call or it would get null providers.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.appointmentCardV2PresenterProvider =
        DoubleCheck.provider(
            AppointmentCardV2Presenter_Factory.create(
                MembersInjectors.<AppointmentCardV2Presenter>noOp(),
                provideAppointmentCardV2ModelProvider,
                provideAppointmentCardV2ViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Placed after the presenter provider assignment because create() captures whatever reference
    // the field holds now; a null captured here would break injection.
    this.appointmentCardV2FragmentMembersInjector = AppointmentCardV2Fragment_MembersInjector.create(appointmentCardV2PresenterProvider);
  }

  /**
   * The parameter is named activity but receives the fragment; since the presenter provider is
   * cached, repeated inject() calls on one component share one presenter, and a fresh component
   * builds a fresh one.
   */
  @Override
  public void inject(AppointmentCardV2Fragment activity) {
    appointmentCardV2FragmentMembersInjector.injectMembers(activity);
  }

  /**
   * The two setters can run in any order or more than once, with the last value kept.
   */
  public static final class Builder {
    private AppointmentCardV2Module appointmentCardV2Module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so with both inputs missing the exception reads
     * "com.zenretix.parkbox.di.module.AppointmentCardV2Module must be set"; because the setters
     * refuse null, these checks fire only for a setter never called.
     */
    public AppointmentCardV2Component build() {
      if (appointmentCardV2Module == null) {
        throw new IllegalStateException(AppointmentCardV2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppointmentCardV2Component(this);
    }

    /**
     * Passing null throws NullPointerException immediately instead of deferring the failure to
     * build().
     */
    public Builder appointmentCardV2Module(AppointmentCardV2Module appointmentCardV2Module) {
      this.appointmentCardV2Module = Preconditions.checkNotNull(appointmentCardV2Module);
      return this;
    }

    /**
     * The AppComponent set here is the one every adapter class below reads from; null is refused
     * as in the module setter.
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
    /**
     * Each adapter stores only the AppComponent reference and keeps no value of its own.
     */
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
   * The model factory and the presenter factory both obtain Application through this one adapter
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
   * Used by the presenter only.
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
