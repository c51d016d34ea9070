/*
 * Wires the report screen: a Builder gathers a MeReportModule and an AppComponent, build() checks
 * both, and initialize() chains providers from the app-wide services, through the concrete model
 * and the module's contract model and view, to the presenter. inject() supplies that presenter to
 * a MeReportActivity. Cached instances are tied to one component and shared by every inject() call
 * on it. The AppComponent services are requested anew on each provider get().
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.MeReportModule;
import com.zenretix.parkbox.di.module.MeReportModule_ProvideMeReportModelFactory;
import com.zenretix.parkbox.di.module.MeReportModule_ProvideMeReportViewFactory;
import com.zenretix.parkbox.mvp.contract.MeReportContract;
import com.zenretix.parkbox.mvp.model.MeReportModel;
import com.zenretix.parkbox.mvp.model.MeReportModel_Factory;
import com.zenretix.parkbox.mvp.presenter.MeReportPresenter;
import com.zenretix.parkbox.mvp.presenter.MeReportPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.MeReportActivity;
import com.zenretix.parkbox.mvp.ui.activity.MeReportActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements MeReportComponent as a chain of providers. AppComponent supplies repositoryManager(),
 * gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and MeReportModule
 * supplies the contract model and view; the model and the presenter are cached per component.
 */
public final class DaggerMeReportComponent implements MeReportComponent {
  /**
   * Adapters over AppComponent. repositoryManager, gson and Application go into the concrete
   * model, and Application also goes to the presenter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  /**
   * The concrete model. It is handed only to the module's contract-model factory, which exposes it
   * to the presenter as MeReportContract.Model.
   */
  private Provider<MeReportModel> meReportModelProvider;
  private Provider<MeReportContract.Model> provideMeReportModelProvider;
  /**
   * The view provider depends only on the module.
   */
  private Provider<MeReportContract.View> provideMeReportViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The cached presenter used by the members injector, so all activities injected by one component
   * share it.
   */
  private Provider<MeReportPresenter> meReportPresenterProvider;
  private MembersInjector<MeReportActivity> meReportActivityMembersInjector;

  /**
   * Only build() calls this, after it has checked both inputs. The assert has effect only with
   * assertions enabled.
   */
  private DaggerMeReportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new Builder with nothing set. Both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // Constructing an adapter just keeps appComponent. AppComponent is not queried until get() is
    // called.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the MeReportModel on first use and keeps that one instance for the life of
    // this component.
    this.meReportModelProvider =
        DoubleCheck.provider(
            MeReportModel_Factory.create(
                MembersInjectors.<MeReportModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Caching keeps the module's model method to at most one run per component, always on the
    // single cached concrete model.
    this.provideMeReportModelProvider =
        DoubleCheck.provider(
            MeReportModule_ProvideMeReportModelFactory.create(builder.meReportModule, meReportModelProvider));

    // The view is cached as well, so the module's view method runs at most once per component.
    this.provideMeReportViewProvider =
        DoubleCheck.provider(MeReportModule_ProvideMeReportViewFactory.create(builder.meReportModule));

    // These stay uncached and must be created before the presenter factory that takes them. With
    // the presenter cached, each is fetched once per component.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.meReportPresenterProvider =
        DoubleCheck.provider(
            MeReportPresenter_Factory.create(
                MembersInjectors.<MeReportPresenter>noOp(),
                provideMeReportModelProvider,
                provideMeReportViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Until a presenter is requested, nothing is built. The first request pulls the contract
    // model, then the concrete model with its three AppComponent services, then the view and the
    // other services.
    this.meReportActivityMembersInjector = MeReportActivity_MembersInjector.create(meReportPresenterProvider);
  }

  @Override
  public void inject(MeReportActivity activity) {
    // Injecting twice through one component gives the same presenter both times. A separately
    // built component gives a new one.
    meReportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MeReportModule meReportModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested first, so if both inputs are missing, the exception names
     * MeReportModule.
     */
    public MeReportComponent build() {
      if (meReportModule == null) {
        throw new IllegalStateException(MeReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeReportComponent(this);
    }

    /**
     * Null throws NullPointerException immediately, so build() only catches a setter that was
     * never called. A later call replaces the stored module.
     */
    public Builder meReportModule(MeReportModule meReportModule) {
      this.meReportModule = Preconditions.checkNotNull(meReportModule);
      return this;
    }

    /**
     * Null is rejected here too. The last value set before build() is the one the adapters use.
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
