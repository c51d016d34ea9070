/*
 * Builds the object graph for the scan screens. A Builder collects a ScanModule and an
 * AppComponent, and the constructor wires every provider once in initialize. Shared services reach
 * the graph through small adapter providers that reject null. The model, contract model, contract
 * view and presenter are wrapped in DoubleCheck, so each is created at most once per component.
 * All four inject methods draw on one presenter provider, so the activities and fragments injected
 * through the same component share one ScanPresenter, and with it one contract view and model. No
 * model or presenter is built until an inject call first asks for the presenter.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.ScanModule;
import com.zenretix.parkbox.di.module.ScanModule_ProvideScanModelFactory;
import com.zenretix.parkbox.di.module.ScanModule_ProvideScanViewFactory;
import com.zenretix.parkbox.mvp.contract.ScanContract;
import com.zenretix.parkbox.mvp.model.ScanModel;
import com.zenretix.parkbox.mvp.model.ScanModel_Factory;
import com.zenretix.parkbox.mvp.presenter.ScanPresenter;
import com.zenretix.parkbox.mvp.presenter.ScanPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.ScanActivity;
import com.zenretix.parkbox.mvp.ui.activity.ScanActivity_MembersInjector;
import com.zenretix.parkbox.mvp.ui.activity.ScanPayActivity;
import com.zenretix.parkbox.mvp.ui.activity.ScanPayActivity_MembersInjector;
import com.zenretix.parkbox.mvp.ui.fragment.ShakeOpenFragment;
import com.zenretix.parkbox.mvp.ui.fragment.ShakeOpenFragment_MembersInjector;
import com.zenretix.parkbox.mvp.ui.fragment.ShakeSayHiFragment;
import com.zenretix.parkbox.mvp.ui.fragment.ShakeSayHiFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements ScanComponent as a chain of providers. AppComponent supplies repositoryManager(),
 * gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and ScanModule supplies
 * the contract model and view; the model and the presenter are cached per component.
 */
public final class DaggerScanComponent implements ScanComponent {
  /**
   * Each provider and injector field is assigned exactly once, in initialize, and is never
   * reassigned. The inject methods rely on initialize having run in the constructor.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<ScanModel> scanModelProvider;
  private Provider<ScanContract.Model> provideScanModelProvider;
  private Provider<ScanContract.View> provideScanViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ScanPresenter> scanPresenterProvider;
  private MembersInjector<ScanPayActivity> scanPayActivityMembersInjector;
  private MembersInjector<ShakeOpenFragment> shakeOpenFragmentMembersInjector;
  private MembersInjector<ShakeSayHiFragment> shakeSayHiFragmentMembersInjector;
  private MembersInjector<ScanActivity> scanActivityMembersInjector;

  /**
   * The assert runs only when assertions are enabled. The constructor is private and build() is
   * its only caller; build() passes its own non-null builder after checking that both inputs are
   * set.
   */
  private DaggerScanComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain scanModule(...) and appComponent(...), then call build(). Skipping either setter
   * makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // The adapter keeps the AppComponent reference, not a result, so each get() asks AppComponent
    // again. Nothing is cached at this layer.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the ScanModel on first use and keeps that one instance for the life of
    // this component.
    this.scanModelProvider =
        DoubleCheck.provider(
            ScanModel_Factory.create(
                MembersInjectors.<ScanModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // On first get, the ScanModule's provide method is handed the cached ScanModel. The
    // ScanContract.Model it returns is then kept, so every later request sees the same model
    // object.
    this.provideScanModelProvider =
        DoubleCheck.provider(
            ScanModule_ProvideScanModelFactory.create(builder.scanModule, scanModelProvider));

    // The view depends only on the module instance, so it is fixed by whichever ScanModule was
    // passed to the builder.
    this.provideScanViewProvider =
        DoubleCheck.provider(ScanModule_ProvideScanViewFactory.create(builder.scanModule));

    // These three providers are not wrapped in DoubleCheck. In this component they are only passed
    // to the presenter factory, so AppComponent is consulted for them when the single
    // ScanPresenter is first built.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.scanPresenterProvider =
        DoubleCheck.provider(
            ScanPresenter_Factory.create(
                MembersInjectors.<ScanPresenter>noOp(),
                provideScanModelProvider,
                provideScanViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                gsonProvider));

    // All four injectors share scanPresenterProvider. For example, inject(scanActivity) first
    // builds the presenter, and through it the ScanModel and contract view. A later
    // inject(shakeOpenFragment) on the same component receives that same ScanPresenter, while a
    // component from a new build() call creates its own.
    this.scanPayActivityMembersInjector = ScanPayActivity_MembersInjector.create(scanPresenterProvider);

    this.shakeOpenFragmentMembersInjector = ShakeOpenFragment_MembersInjector.create(scanPresenterProvider);

    this.shakeSayHiFragmentMembersInjector = ShakeSayHiFragment_MembersInjector.create(scanPresenterProvider);

    this.scanActivityMembersInjector = ScanActivity_MembersInjector.create(scanPresenterProvider);
  }

  /**
   * Delegates to the injector wired in initialize. Injecting the same activity again supplies the
   * cached presenter, not a new one.
   */
  @Override
  public void inject(ScanPayActivity activity) {
    scanPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShakeOpenFragment fragment) {
    shakeOpenFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShakeSayHiFragment fragment) {
    shakeSayHiFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScanActivity activity) {
    scanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(). The component reads them only in initialize, so
   * changing the builder afterwards does not alter a component already built.
   */
  public static final class Builder {
    private ScanModule scanModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * ScanModule is checked before AppComponent, so if both are missing the exception names
     * ScanModule. Each successful call returns a new component with its own cached model and
     * presenter.
     */
    public ScanComponent build() {
      if (scanModule == null) {
        throw new IllegalStateException(ScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanComponent(this);
    }

    /**
     * A null argument is rejected here at once with a NullPointerException instead of surfacing in
     * build(). Calling the setter twice keeps the last module.
     */
    public Builder scanModule(ScanModule scanModule) {
      this.scanModule = Preconditions.checkNotNull(scanModule);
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
      // Only ScanModel_Factory takes this provider, so a null from repositoryManager() surfaces
      // when the ScanModel is first built. The exception carries this message.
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
      // Both the ScanModel and ScanPresenter factories take the gson provider, so a null gson()
      // fails whichever of them first reads it.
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
      // The Application provider also feeds both the model and the presenter factories, so a null
      // here can stop either from being built.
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
      // Only the presenter factory reads this provider. A null rxErrorHandler() therefore fails
      // the first inject call, when the presenter is built.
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
      // Only the presenter factory reads this provider, so a null imageLoader() fails at the first
      // inject.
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
      // As with the other presenter-only inputs, a null appManager() surfaces when the first
      // inject builds the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
