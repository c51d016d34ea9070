/*
 * Assembles the dependencies of the "me" fragment. The Builder must be given a MeModule and an
 * AppComponent before build() will construct the component. initialize() connects providers in
 * dependency order: AppComponent services create a MeModel, the module exposes it as the contract
 * model and also provides the view, and these join more AppComponent services to create a
 * MePresenter. inject() passes that presenter into a MeFragment. Model, contract model, view and
 * presenter are produced on first request and then reused for as long as this component lives.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.MeModule;
import com.zenretix.parkbox.di.module.MeModule_ProvideMeModelFactory;
import com.zenretix.parkbox.di.module.MeModule_ProvideMeViewFactory;
import com.zenretix.parkbox.mvp.contract.MeContract;
import com.zenretix.parkbox.mvp.model.MeModel;
import com.zenretix.parkbox.mvp.model.MeModel_Factory;
import com.zenretix.parkbox.mvp.presenter.MePresenter;
import com.zenretix.parkbox.mvp.presenter.MePresenter_Factory;
import com.zenretix.parkbox.mvp.ui.fragment.MeFragment;
import com.zenretix.parkbox.mvp.ui.fragment.MeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements MeComponent as a chain of providers. AppComponent supplies repositoryManager(),
 * gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and MeModule supplies the
 * contract model and view; the model and the presenter are cached per component.
 */
public final class DaggerMeComponent implements MeComponent {
  /**
   * Given only to the MeModel factory, so AppComponent.repositoryManager() is used solely while
   * the model is built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  /**
   * Together with gsonProvider, an input to both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;
  /**
   * Concrete MeModel, consumed only by provideMeModelProvider, which exposes it as
   * MeContract.Model.
   */
  private Provider<MeModel> meModelProvider;
  private Provider<MeContract.Model> provideMeModelProvider;
  /**
   * Produced by MeModule alone and cached, so the one presenter always holds the same view.
   */
  private Provider<MeContract.View> provideMeViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MePresenter> mePresenterProvider;
  /**
   * Built on mePresenterProvider; two fragments injected by one component share one presenter.
   */
  private MembersInjector<MeFragment> meFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming both inputs are set.
   */
  private DaggerMeComponent(Builder builder) {
    // Checked only when assertions are enabled; build() always passes a non-null this.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Every component from a new Builder keeps its own cached model, view and presenter.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // This and the next two adapters are the model's inputs, so they must exist before
    // meModelProvider is created.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the MeModel on first use and keeps that one instance for the life of
    // this component.
    this.meModelProvider =
        DoubleCheck.provider(
            MeModel_Factory.create(
                MembersInjectors.<MeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Takes the module and the cached MeModel provider; its own DoubleCheck caches the module
    // method's result on top of the MeModel cache.
    this.provideMeModelProvider =
        DoubleCheck.provider(
            MeModule_ProvideMeModelFactory.create(builder.meModule, meModelProvider));

    // Needs nothing but the module; it must stay above mePresenterProvider, which would otherwise
    // capture null.
    this.provideMeViewProvider =
        DoubleCheck.provider(MeModule_ProvideMeViewFactory.create(builder.meModule));

    // No DoubleCheck; this adapter and the next two are read only by the presenter factory.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.mePresenterProvider =
        DoubleCheck.provider(
            MePresenter_Factory.create(
                MembersInjectors.<MePresenter>noOp(),
                provideMeModelProvider,
                provideMeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                gsonProvider));

    // Comes last because it needs mePresenterProvider to be assigned already.
    this.meFragmentMembersInjector = MeFragment_MembersInjector.create(mePresenterProvider);
  }

  /**
   * A recreated MeFragment injected with the same component receives the earlier presenter, since
   * the presenter provider is cached.
   */
  @Override
  public void inject(MeFragment fragment) {
    meFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gathers the two mandatory inputs; setters can come in any order, and repeating one replaces
   * the value.
   */
  public static final class Builder {
    private MeModule meModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * MeModule is checked first, so if neither input was set the error names MeModule.
     */
    public MeComponent build() {
      if (meModule == null) {
        throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException rather than at build() time.
     */
    public Builder meModule(MeModule meModule) {
      this.meModule = Preconditions.checkNotNull(meModule);
      return this;
    }

    /**
     * Null is rejected the same way; all six adapters of the built component call into this
     * AppComponent.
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
     * Only this reference is stored; values fetched through it are not kept.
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

  /**
   * Used by both the model and presenter factories; the adapter forwards each get() to
   * AppComponent.gson().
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
   * Delegates to AppComponent.Application(), capital A, serving both the model and the presenter
   * factories.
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
   * Read only by the presenter factory, like the imageLoader and appManager adapters that follow.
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
