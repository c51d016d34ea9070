/*
 * Wires the message-name screen: a Builder collects a MeMessageNameModule and an AppComponent,
 * build() checks both, and initialize() links providers from the app-wide services, through the
 * concrete model and the module's contract model and view, up to the presenter. inject() then
 * fills a MeMessageNameActivity from the presenter provider. Every inject() call on one component
 * shares the cached instances. A component from a new builder() starts fresh, while the
 * AppComponent services are asked for again whenever a provider's get() runs.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.MeMessageNameModule;
import com.zenretix.parkbox.di.module.MeMessageNameModule_ProvideMeMessageNameModelFactory;
import com.zenretix.parkbox.di.module.MeMessageNameModule_ProvideMeMessageNameViewFactory;
import com.zenretix.parkbox.mvp.contract.MeMessageNameContract;
import com.zenretix.parkbox.mvp.model.MeMessageNameModel;
import com.zenretix.parkbox.mvp.model.MeMessageNameModel_Factory;
import com.zenretix.parkbox.mvp.presenter.MeMessageNamePresenter;
import com.zenretix.parkbox.mvp.presenter.MeMessageNamePresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.MeMessageNameActivity;
import com.zenretix.parkbox.mvp.ui.activity.MeMessageNameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements MeMessageNameComponent as a chain of providers. AppComponent supplies
 * repositoryManager(), gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and
 * MeMessageNameModule supplies the contract model and view; the model and the presenter are cached
 * per component.
 */
public final class DaggerMeMessageNameComponent implements MeMessageNameComponent {
  /**
   * Adapters over AppComponent. repositoryManager, gson and Application feed the concrete model,
   * and Application also goes to the presenter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  /**
   * The concrete model. Here it is passed only to the module's contract-model factory, which turns
   * it into the Model the presenter receives.
   */
  private Provider<MeMessageNameModel> meMessageNameModelProvider;
  private Provider<MeMessageNameContract.Model> provideMeMessageNameModelProvider;
  /**
   * The view comes from the module alone and needs no AppComponent service.
   */
  private Provider<MeMessageNameContract.View> provideMeMessageNameViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The cached presenter. The members injector pulls from it, so every activity injected through
   * one component gets the same presenter.
   */
  private Provider<MeMessageNamePresenter> meMessageNamePresenterProvider;
  private MembersInjector<MeMessageNameActivity> meMessageNameActivityMembersInjector;

  /**
   * Only build() calls this, after both inputs are checked, so builder cannot be null here. The
   * assert runs only when the JVM has assertions enabled.
   */
  private DaggerMeMessageNameComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder. Both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // The adapters only store appComponent here. No AppComponent method runs until a provider's
    // get() is called.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the MeMessageNameModel on first use and keeps that one instance for the life of
    // this component.
    this.meMessageNameModelProvider =
        DoubleCheck.provider(
            MeMessageNameModel_Factory.create(
                MembersInjectors.<MeMessageNameModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // DoubleCheck means the module's model method runs at most once per component, and it always
    // receives the single cached concrete model.
    this.provideMeMessageNameModelProvider =
        DoubleCheck.provider(
            MeMessageNameModule_ProvideMeMessageNameModelFactory.create(builder.meMessageNameModule, meMessageNameModelProvider));

    // The view is cached too, so the module's view method runs at most once per component.
    this.provideMeMessageNameViewProvider =
        DoubleCheck.provider(MeMessageNameModule_ProvideMeMessageNameViewFactory.create(builder.meMessageNameModule));

    // These three are not cached, but they must exist before the presenter factory below takes
    // them. The cached presenter means they are asked for once per component.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.meMessageNamePresenterProvider =
        DoubleCheck.provider(
            MeMessageNamePresenter_Factory.create(
                MembersInjectors.<MeMessageNamePresenter>noOp(),
                provideMeMessageNameModelProvider,
                provideMeMessageNameViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Nothing has been built yet. The first presenter request triggers the chain: the presenter
    // asks for the contract model, the contract model asks for the concrete model, and the
    // concrete model asks AppComponent for repositoryManager, gson and Application.
    this.meMessageNameActivityMembersInjector = MeMessageNameActivity_MembersInjector.create(meMessageNamePresenterProvider);
  }

  @Override
  public void inject(MeMessageNameActivity activity) {
    // Two calls on one component, even for two activities, yield one presenter. A second
    // builder().build() yields a different presenter and model.
    meMessageNameActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MeMessageNameModule meMessageNameModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set, the exception names
     * MeMessageNameModule.
     */
    public MeMessageNameComponent build() {
      if (meMessageNameModule == null) {
        throw new IllegalStateException(MeMessageNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeMessageNameComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, so build() only catches a setter that
     * was never called. Calling this again replaces the earlier module.
     */
    public Builder meMessageNameModule(MeMessageNameModule meMessageNameModule) {
      this.meMessageNameModule = Preconditions.checkNotNull(meMessageNameModule);
      return this;
    }

    /**
     * Null is rejected here too. The last value set before build() is the one the adapters keep.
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
