/*
 * Wires the object graph for SplashActivity. A Builder gathers a SplashModule and an AppComponent,
 * and initialize converts them into providers once, at construction time. Services from
 * AppComponent go through adapters that throw when a component method returns null. DoubleCheck
 * keeps one model, one contract model, one contract view and one presenter per component.
 * Injecting the activity builds that presenter on demand; the presenter takes six providers and no
 * Gson, while the model takes Gson.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.SplashModule;
import com.zenretix.parkbox.di.module.SplashModule_ProvideSplashModelFactory;
import com.zenretix.parkbox.di.module.SplashModule_ProvideSplashViewFactory;
import com.zenretix.parkbox.mvp.contract.SplashContract;
import com.zenretix.parkbox.mvp.model.SplashModel;
import com.zenretix.parkbox.mvp.model.SplashModel_Factory;
import com.zenretix.parkbox.mvp.presenter.SplashPresenter;
import com.zenretix.parkbox.mvp.presenter.SplashPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.SplashActivity;
import com.zenretix.parkbox.mvp.ui.activity.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements SplashComponent as a chain of providers. AppComponent supplies repositoryManager(),
 * gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and SplashModule supplies
 * the contract model and view; the model and the presenter are cached per component.
 */
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * initialize assigns each of these once and they stay fixed afterwards. inject assumes they are
   * all set.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<SplashModel> splashModelProvider;
  private Provider<SplashContract.Model> provideSplashModelProvider;
  private Provider<SplashContract.View> provideSplashViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<SplashPresenter> splashPresenterProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * The assert only runs with assertions enabled. The sole caller is build(), which has already
   * validated both inputs.
   */
  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both the SplashModule and the AppComponent must be supplied before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // Stores the AppComponent, not its result, so each get() calls repositoryManager() afresh.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the SplashModel on first use and keeps that one instance for the life of
    // this component.
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModel_Factory.create(
                MembersInjectors.<SplashModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The first get passes the cached SplashModel into the module's provide method and keeps the
    // returned SplashContract.Model. Later gets return that same object.
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideSplashModelFactory.create(builder.splashModule, splashModelProvider));

    // Depends only on the supplied module, so the view the presenter receives is fixed when the
    // builder's module is chosen.
    this.provideSplashViewProvider =
        DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(builder.splashModule));

    // Not cached themselves, but their only consumer here is the cached presenter factory.
    // AppComponent is asked for them when the presenter is first built.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(),
                provideSplashModelProvider,
                provideSplashViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector shares the cached presenter provider, so every SplashActivity injected through
    // one component gets the same SplashPresenter. Each build() produces a distinct one.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    // On the first call the presenter, and through it the model and view, are constructed.
    // Subsequent calls reuse them.
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The component consumes these fields only in initialize, so later changes to the Builder have
   * no effect on a component already built.
   */
  public static final class Builder {
    private SplashModule splashModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * If both inputs are missing, the exception names SplashModule, because it is checked first.
     * Each successful call returns a new component with its own caches.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * A null module is rejected with a NullPointerException at this call. Setting the module again
     * keeps the latest value.
     */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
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
      // Only SplashModel_Factory uses this provider, so a null repositoryManager() fails when the
      // model is first created.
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
      // Only the model factory reads Gson here, so a null gson() stops model creation.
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
      // Shared by the model and presenter factories, so a null Application() fails whichever reads
      // it first.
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
      // Only the presenter reads this provider, so a null rxErrorHandler() fails at the first
      // inject.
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
      // A null imageLoader() likewise fails at the first inject, while the presenter is being
      // built.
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
      // A null appManager() fails at the first inject, as with the other presenter-only inputs.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
