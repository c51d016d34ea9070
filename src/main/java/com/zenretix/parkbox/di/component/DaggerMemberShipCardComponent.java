/*
 * Connects MemberShipCardActivity to its presenter through a chain of providers, built from a
 * Builder that must hold both a MemberShipCardModule and an AppComponent. builder() returns an
 * empty Builder, and its two setters store non-null inputs. build() checks both inputs and then
 * calls the private constructor, whose initialize() links every provider. Nothing is created at
 * that point: AppComponent and module methods run only when inject() first asks the presenter
 * provider for a value, which pulls the model, the view and the shared app objects down the chain.
 * The concrete model, contract model, view and presenter are each cached, so repeated injections
 * from one component instance reuse them.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.MemberShipCardModule;
import com.zenretix.parkbox.di.module.MemberShipCardModule_ProvideMemberShipCardModelFactory;
import com.zenretix.parkbox.di.module.MemberShipCardModule_ProvideMemberShipCardViewFactory;
import com.zenretix.parkbox.mvp.contract.MemberShipCardContract;
import com.zenretix.parkbox.mvp.model.MemberShipCardModel;
import com.zenretix.parkbox.mvp.model.MemberShipCardModel_Factory;
import com.zenretix.parkbox.mvp.presenter.MemberShipCardPresenter;
import com.zenretix.parkbox.mvp.presenter.MemberShipCardPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.MemberShipCardActivity;
import com.zenretix.parkbox.mvp.ui.activity.MemberShipCardActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements MemberShipCardComponent as a chain of providers. AppComponent supplies
 * repositoryManager(), gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and
 * MemberShipCardModule supplies the contract model and view; the model and the presenter are
 * cached per component.
 */
public final class DaggerMemberShipCardComponent implements MemberShipCardComponent {
  /**
   * Used only by the concrete model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Read by the concrete model factory and also by the presenter factory, where it is the last
   * argument.
   */
  private Provider<Gson> gsonProvider;
  /**
   * Shared by the model and presenter factories; each of them gets its value through its own get()
   * call on this adapter.
   */
  private Provider<Application> ApplicationProvider;
  /**
   * The cached concrete model is given to the module's contract-model method as its input and is
   * not passed to the presenter directly.
   */
  private Provider<MemberShipCardModel> memberShipCardModelProvider;
  /**
   * Caches whatever the module returns for the contract Model type; this is the model object the
   * presenter factory receives.
   */
  private Provider<MemberShipCardContract.Model> provideMemberShipCardModelProvider;
  private Provider<MemberShipCardContract.View> provideMemberShipCardViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The cached presenter is the only provider that the members injector holds.
   */
  private Provider<MemberShipCardPresenter> memberShipCardPresenterProvider;
  private MembersInjector<MemberShipCardActivity> memberShipCardActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent. The assert runs only when assertions are enabled.
   */
  private DaggerMemberShipCardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * A fresh Builder starts with both inputs null, so both setters must be called before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // Stores builder.appComponent without calling it; repositoryManager() is first called when the
    // model is first built.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the MemberShipCardModel on first use and keeps that one instance for the life of
    // this component.
    this.memberShipCardModelProvider =
        DoubleCheck.provider(
            MemberShipCardModel_Factory.create(
                MembersInjectors.<MemberShipCardModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module factory holds the module instance and the cached model provider. The DoubleCheck
    // wrapper makes the module method run on the first request and reuses its result for later
    // ones.
    this.provideMemberShipCardModelProvider =
        DoubleCheck.provider(
            MemberShipCardModule_ProvideMemberShipCardModelFactory.create(builder.memberShipCardModule, memberShipCardModelProvider));

    // The view method takes only the module and no provider inputs, so whatever it returns is
    // resolved once per component and reused.
    this.provideMemberShipCardViewProvider =
        DoubleCheck.provider(MemberShipCardModule_ProvideMemberShipCardViewFactory.create(builder.memberShipCardModule));

    // This adapter and the next two feed only the presenter factory, and each delays its
    // AppComponent call until the presenter is first built.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.memberShipCardPresenterProvider =
        DoubleCheck.provider(
            MemberShipCardPresenter_Factory.create(
                MembersInjectors.<MemberShipCardPresenter>noOp(),
                provideMemberShipCardModelProvider,
                provideMemberShipCardViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                gsonProvider));

    // Created last because it needs the finished presenter provider. It keeps the provider rather
    // than a presenter, so the presenter is built on the first inject().
    this.memberShipCardActivityMembersInjector = MemberShipCardActivity_MembersInjector.create(memberShipCardPresenterProvider);
  }

  /**
   * Each call writes the cached presenter into the given activity, so two activities injected from
   * the same component instance receive the same presenter.
   */
  @Override
  public void inject(MemberShipCardActivity activity) {
    memberShipCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters can be called in any order and more than once;
   * the last non-null value is kept.
   */
  public static final class Builder {
    private MemberShipCardModule memberShipCardModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and AppComponent second. If neither is set, the exception names
     * MemberShipCardModule followed by " must be set". Each call creates a separate component with
     * its own caches over the same module and AppComponent objects.
     */
    public MemberShipCardComponent build() {
      if (memberShipCardModule == null) {
        throw new IllegalStateException(MemberShipCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberShipCardComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so a null argument fails here with
     * NullPointerException instead of later in build().
     */
    public Builder memberShipCardModule(MemberShipCardModule memberShipCardModule) {
      this.memberShipCardModule = Preconditions.checkNotNull(memberShipCardModule);
      return this;
    }

    /**
     * Same rule as the module setter: null fails immediately, and the builder is returned for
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
     * Reached only while the cached model is being built, so it runs once per component unless
     * that build throws.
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
     * In this component Gson is drawn twice on the first injection, once for the model and once
     * for the presenter, because this adapter keeps no result.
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
     * Both the model and presenter factories call this, each through its own get() call.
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
     * Only the presenter factory uses this, so it is reached when the presenter is first built.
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
     * Reached only while building the presenter; the cached presenter keeps the ImageLoader it was
     * given.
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
     * Reached only while building the presenter; the cached presenter keeps the AppManager it was
     * given.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
