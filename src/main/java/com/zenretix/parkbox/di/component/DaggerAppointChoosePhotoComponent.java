/*
 * Wires the choose-photo screen's presenter into `AppointChoosePhotoActivity`. `Builder` takes an
 * `AppointChoosePhotoModule` and an `AppComponent`, and `build` refuses to proceed without either.
 * `initialize` chains providers: adapters that read shared objects from `AppComponent`, a cached
 * model, the module's contract model and view, then a cached presenter built from those. `inject`
 * hands that presenter provider's result to the activity through its members injector.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.AppointChoosePhotoModule;
import com.zenretix.parkbox.di.module.AppointChoosePhotoModule_ProvideAppointChoosePhotoModelFactory;
import com.zenretix.parkbox.di.module.AppointChoosePhotoModule_ProvideAppointChoosePhotoViewFactory;
import com.zenretix.parkbox.mvp.contract.AppointChoosePhotoContract;
import com.zenretix.parkbox.mvp.model.AppointChoosePhotoModel;
import com.zenretix.parkbox.mvp.model.AppointChoosePhotoModel_Factory;
import com.zenretix.parkbox.mvp.presenter.AppointChoosePhotoPresenter;
import com.zenretix.parkbox.mvp.presenter.AppointChoosePhotoPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.AppointChoosePhotoActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointChoosePhotoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements AppointChoosePhotoComponent as a chain of providers. AppComponent supplies
 * repositoryManager(), gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and
 * AppointChoosePhotoModule supplies the contract model and view; the model and the presenter are
 * cached per component.
 */
public final class DaggerAppointChoosePhotoComponent implements AppointChoosePhotoComponent {
  /**
   * Each field is a `Provider`; fields read from `AppComponent` delegate on every `get()`, while
   * the `DoubleCheck`-wrapped ones hold one instance for this component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  /**
   * Concrete model, kept distinct from the contract-typed model the module exposes below.
   */
  private Provider<AppointChoosePhotoModel> appointChoosePhotoModelProvider;
  private Provider<AppointChoosePhotoContract.Model> provideAppointChoosePhotoModelProvider;
  private Provider<AppointChoosePhotoContract.View> provideAppointChoosePhotoViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<AppointChoosePhotoPresenter> appointChoosePhotoPresenterProvider;
  private MembersInjector<AppointChoosePhotoActivity> appointChoosePhotoActivityMembersInjector;

  /**
   * Only reached through `Builder.build`, which has already verified both dependencies.
   */
  private DaggerAppointChoosePhotoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // These three feed the model factory and must be assigned before it.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the AppointChoosePhotoModel on first use and keeps that one instance for the life of
    // this component.
    this.appointChoosePhotoModelProvider =
        DoubleCheck.provider(
            AppointChoosePhotoModel_Factory.create(
                MembersInjectors.<AppointChoosePhotoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module receives the cached concrete model and returns it as the contract `Model`; the
    // result is cached as well.
    this.provideAppointChoosePhotoModelProvider =
        DoubleCheck.provider(
            AppointChoosePhotoModule_ProvideAppointChoosePhotoModelFactory.create(builder.appointChoosePhotoModule, appointChoosePhotoModelProvider));

    // The view comes from the module; because it is cached, every use within this component gets
    // the same view object.
    this.provideAppointChoosePhotoViewProvider =
        DoubleCheck.provider(AppointChoosePhotoModule_ProvideAppointChoosePhotoViewFactory.create(builder.appointChoosePhotoModule));

    // These three are needed only by the presenter factory, so they are assigned just before it.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.appointChoosePhotoPresenterProvider =
        DoubleCheck.provider(
            AppointChoosePhotoPresenter_Factory.create(
                MembersInjectors.<AppointChoosePhotoPresenter>noOp(),
                provideAppointChoosePhotoModelProvider,
                provideAppointChoosePhotoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity's injector receives the presenter provider, so the presenter is created on the
    // first injection and cached after that.
    this.appointChoosePhotoActivityMembersInjector = AppointChoosePhotoActivity_MembersInjector.create(appointChoosePhotoPresenterProvider);
  }

  @Override
  public void inject(AppointChoosePhotoActivity activity) {
    // Call after `build`; repeated injections of activities from this component share the cached
    // presenter.
    appointChoosePhotoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppointChoosePhotoModule appointChoosePhotoModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called; a missing one causes an `IllegalStateException` naming
     * the absent type.
     */
    public AppointChoosePhotoComponent build() {
      if (appointChoosePhotoModule == null) {
        throw new IllegalStateException(AppointChoosePhotoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppointChoosePhotoComponent(this);
    }

    public Builder appointChoosePhotoModule(AppointChoosePhotoModule appointChoosePhotoModule) {
      // Null arguments are rejected immediately by `checkNotNull`, so `build` only has to check
      // that the setter was called.
      this.appointChoosePhotoModule = Preconditions.checkNotNull(appointChoosePhotoModule);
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
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the component method throws `NullPointerException` with this message, not null
      // handed to the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies `Gson` to the model factory by asking `AppComponent` on every `get()`.
   */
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
   * Supplies the `Application` to both the model and the presenter factories.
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

  /**
   * Supplies the `RxErrorHandler` that the presenter factory takes.
   */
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

  /**
   * Supplies the `ImageLoader` that the presenter factory takes.
   */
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
   * Supplies the `AppManager`, the last argument of the presenter factory; like the others it
   * fails fast on null.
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
