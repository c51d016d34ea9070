/*
 * Supplies one presenter chain to two activities, OperatePopUpActivity and OperationListActivity,
 * built from a Builder that must hold both an OperateModule and an AppComponent. builder() returns
 * an empty Builder, its setters reject null, and build() checks both inputs before the private
 * constructor's initialize() links the providers. No objects exist until an inject() asks the
 * presenter provider for a value, which builds the model and view and calls AppComponent. The
 * model, contract model, view and presenter are each cached per component instance, and both
 * activities' injectors draw from the same presenter provider.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.OperateModule;
import com.zenretix.parkbox.di.module.OperateModule_ProvideOperateModelFactory;
import com.zenretix.parkbox.di.module.OperateModule_ProvideOperateViewFactory;
import com.zenretix.parkbox.mvp.contract.OperateContract;
import com.zenretix.parkbox.mvp.model.OperateModel;
import com.zenretix.parkbox.mvp.model.OperateModel_Factory;
import com.zenretix.parkbox.mvp.presenter.OperatePresenter;
import com.zenretix.parkbox.mvp.presenter.OperatePresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.OperatePopUpActivity;
import com.zenretix.parkbox.mvp.ui.activity.OperatePopUpActivity_MembersInjector;
import com.zenretix.parkbox.mvp.ui.activity.OperationListActivity;
import com.zenretix.parkbox.mvp.ui.activity.OperationListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements OperateComponent as a chain of providers. AppComponent supplies repositoryManager(),
 * gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and OperateModule supplies
 * the contract model and view; the model and the presenter are cached per component.
 */
public final class DaggerOperateComponent implements OperateComponent {
  /**
   * Used only by the concrete model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Passed only to the concrete model factory; the presenter factory here receives no Gson.
   */
  private Provider<Gson> gsonProvider;
  /**
   * Shared by the model and presenter factories, each through its own get() call.
   */
  private Provider<Application> ApplicationProvider;
  /**
   * The cached concrete model feeds the module's contract-model method and is not given to the
   * presenter directly.
   */
  private Provider<OperateModel> operateModelProvider;
  /**
   * Caches the module's result for the contract Model type; this is what the presenter factory
   * receives.
   */
  private Provider<OperateContract.Model> provideOperateModelProvider;
  private Provider<OperateContract.View> provideOperateViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * A single cached presenter that both members injectors draw from.
   */
  private Provider<OperatePresenter> operatePresenterProvider;
  /**
   * The two injectors below wrap the same presenter provider, one for each activity type.
   */
  private MembersInjector<OperatePopUpActivity> operatePopUpActivityMembersInjector;
  private MembersInjector<OperationListActivity> operationListActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have been checked. The
   * assert runs only when assertions are enabled.
   */
  private DaggerOperateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The new Builder has both inputs null, so both setters are required before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // Stores builder.appComponent without calling it; AppComponent is first used when the model is
    // built.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the OperateModel on first use and keeps that one instance for the life of
    // this component.
    this.operateModelProvider =
        DoubleCheck.provider(
            OperateModel_Factory.create(
                MembersInjectors.<OperateModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Gives the module factory the module and the cached model provider. The DoubleCheck wrapper
    // runs the module's model method on the first request and reuses its result.
    this.provideOperateModelProvider =
        DoubleCheck.provider(
            OperateModule_ProvideOperateModelFactory.create(builder.operateModule, operateModelProvider));

    // The view method depends only on the module, so one view object is resolved per component and
    // then reused.
    this.provideOperateViewProvider =
        DoubleCheck.provider(OperateModule_ProvideOperateViewFactory.create(builder.operateModule));

    // This adapter and the next two go only to the presenter factory, and they call AppComponent
    // only when the presenter is first built.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.operatePresenterProvider =
        DoubleCheck.provider(
            OperatePresenter_Factory.create(
                MembersInjectors.<OperatePresenter>noOp(),
                provideOperateModelProvider,
                provideOperateViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Both injectors are created after the presenter provider is assigned, because each captures
    // that field's value at creation time.
    this.operatePopUpActivityMembersInjector = OperatePopUpActivity_MembersInjector.create(operatePresenterProvider);

    this.operationListActivityMembersInjector = OperationListActivity_MembersInjector.create(operatePresenterProvider);
  }

  /**
   * Injects the cached presenter, so if an OperationListActivity is injected through this same
   * component instance, both activities hold one presenter object.
   */
  @Override
  public void inject(OperatePopUpActivity activity) {
    operatePopUpActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the same presenter provider as the pop-up injector. The first of the two inject() calls
   * builds the presenter, and the second reuses it.
   */
  @Override
  public void inject(OperationListActivity activity) {
    operationListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs. The setters may be called in any order or repeated; the last
   * non-null value wins.
   */
  public static final class Builder {
    private OperateModule operateModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * OperateModule is checked before AppComponent, so with both missing the exception names
     * OperateModule plus " must be set". Each call produces a new component with separate caches
     * over the same inputs.
     */
    public OperateComponent build() {
      if (operateModule == null) {
        throw new IllegalStateException(OperateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOperateComponent(this);
    }

    /**
     * A null module fails here immediately with NullPointerException instead of at build().
     */
    public Builder operateModule(OperateModule operateModule) {
      this.operateModule = Preconditions.checkNotNull(operateModule);
      return this;
    }

    /**
     * A null AppComponent is likewise rejected immediately, and the builder is returned for
     * chaining.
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

    /**
     * Reached only while the cached model is being built, so once per component unless that build
     * throws.
     */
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

    /**
     * Only the model factory uses this, so it is read once per component, when the model is built.
     */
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

    /**
     * Reached from both the model factory and the presenter factory.
     */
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

    /**
     * Only the presenter factory calls this, regardless of which activity triggers the first
     * injection.
     */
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

    /**
     * Read once while building the shared presenter, which keeps the ImageLoader it received.
     */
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

    /**
     * Read once while building the shared presenter, which keeps the AppManager it received.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
